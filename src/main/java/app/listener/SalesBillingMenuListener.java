/*
 * Sends a sales billing menu click to an activity action chosen by `type`. Type 0 opens the
 * sidebar screen with code 6, type 1 shows the format dialog, and any other value opens the cart.
 */
package app.listener;

import android.view.View;

import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity;

/**
 * Action listener
 * @see SalesBillingActivity
 */
public final class SalesBillingMenuListener implements View.OnClickListener {
    public final int type; // 0,1,2
    public final SalesBillingActivity activity;
    public SalesBillingMenuListener(SalesBillingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The store id is read only when `storeItem` is set. Otherwise null is passed, so
                // the sidebar still opens without a store.
                SideBarActivity.Companion.launch(activity, 6, activity.storeItem == null?null:activity.storeItem.getId());
                break;
            case 1:
                activity.showFormatDialog();
                break;
            default:
                activity.openCart();
                break;
        }
    }
}
