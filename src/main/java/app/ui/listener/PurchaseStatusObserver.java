/*
 * Updates the purchase registration screen from observed values. Kind 0 writes an item count into
 * the count text, and any other kind handles the result of adding an item. Both branches cast the
 * activity's binding to ItemViewHolder, and each view lookup allows for a missing binding or view.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.ItemViewHolder;
import app.download.WarePrefs;

import com.lanmetor.appcore.page.BaseBindActivity;
import com.lanmetor.warehouse.events.WareSpinnerEvent;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationActivity;

import openid.client.KotlinIntrinsics;

public final class PurchaseStatusObserver implements Observer {

    public final int kind;
    public final PurchaseRegistrationActivity activity;

    public PurchaseStatusObserver(PurchaseRegistrationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        WareSpinnerEvent spinnerEvent = null;
        switch (kind) {

            case 0: {

                BaseBindActivity activity = this.activity;
                Integer count = (Integer) obj;

                int defaultIndex = PurchaseRegistrationActivity.defaultIndex;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                ItemViewHolder holder = (ItemViewHolder) activity.binding;

                TextView countView;
                if (holder == null) {
                    countView = null;
                } else {
                    countView = holder.countText;
                }

                if (countView != null) {
                    String countText = null;
                    // A null count passes null to setText, which leaves the view empty instead of
                    // showing "null".
                    if (count != null) {
                        countText = String.valueOf(count);
                    }

                    countView.setText(countText);
                }

                break;
            }


            default: {

                PurchaseRegistrationActivity activity = this.activity;
                Boolean success = (Boolean) obj;

                int defaultIndex = PurchaseRegistrationActivity.defaultIndex;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");

                // Only an exact true counts as success; false and null both show the failure
                // toast.
                if (KotlinIntrinsics.areEqual(success, true)) {

                    activity.showToast("操作成功");
                    ItemViewHolder holder = (ItemViewHolder) activity.binding;

                    if (holder != null) {
                        View wareView = holder.warehouseName;

                        if (wareView != null) {
                            // The chosen warehouse is read from the warehouse view's tag and saved
                            // to WarePrefs before resetForm runs; if the binding or view is
                            // missing, null is saved.
                            spinnerEvent = (WareSpinnerEvent) wareView.getTag();
                        }
                    }

                    WarePrefs.INSTANCE.setSpinnerEvent(spinnerEvent);
                    activity.resetForm();

                } else activity.showToast("加入失败");

                break;
            }

        }

    }

}
