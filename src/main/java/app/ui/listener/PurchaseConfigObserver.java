/*
 * Reacts to observed values on the purchase registration screen, with the branch chosen by the
 * kind passed to the constructor. Kind 0 casts the value to Boolean but ignores it and always asks
 * the view model for the cart number again. Any other kind treats the value as a goods config and
 * opens the format choice dialog.
 */
package app.ui.listener;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lanmetor.warehouse.apis.GoodsConfig;
import com.lanmetor.warehouse.dialog.FormatChooseDialog;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationActivity;

import openid.client.KotlinIntrinsics;

public final class PurchaseConfigObserver implements Observer {

    public final int kind;
    public final PurchaseRegistrationActivity activity;

    public PurchaseConfigObserver(PurchaseRegistrationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (kind) {

            case 0: {

                PurchaseRegistrationActivity activity = this.activity;
                Boolean success = (Boolean) obj;

                int defaultIndex = PurchaseRegistrationActivity.defaultIndex;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().getRedisCatNumber();

                break;
            }

            default: {

                FragmentActivity activity = this.activity;
                GoodsConfig config = (GoodsConfig) obj;

                int defaultIndex = PurchaseRegistrationActivity.defaultIndex;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");

                // A null config shows nothing; otherwise the dialog is built from the config and
                // shown on the activity's fragment manager under the tag FormatChooseDialog.
                if (config != null) {

                    FormatChooseDialog.Companion.newInstance(config).show(activity.getSupportFragmentManager(), "FormatChooseDialog");

                }

            }

        }

    }

}
