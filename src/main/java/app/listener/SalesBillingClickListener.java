/*
 * Sends a sales billing click to one activity action chosen by `type`. Type 0 calls
 * `switchMode(false)`, type 1 shows the format dialog, and any other value opens the cart.
 */
package app.listener;

import android.view.View;

import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity;

/**
 * Button click listener
 * @see SalesBillingActivity
 */
public final class SalesBillingClickListener implements View.OnClickListener {
    public final int type; // 0,1,2
    public final SalesBillingActivity activity;
    public SalesBillingClickListener(SalesBillingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.switchMode(false);
                break;
            case 1:
                activity.showFormatDialog();
                break;
            // This branch catches every value other than 0 and 1, not only 2, so an unexpected
            // type opens the cart.
            default:
                activity.openCart();
                break;
        }
    }
}
