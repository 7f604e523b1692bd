/*
 * Handles two cart payment buttons. Type 0 opens the sidebar screen with code 4 and the current
 * store's id, or null when no store is set. Any other type shows a payment method dialog whose
 * choice goes to a PayWayCallback bound to this activity.
 */
package app.listener;

import android.view.View;

import com.lanmetor.warehouse.dialog.OrderPayWayDialog;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;

public final class SalesCarPayListener implements View.OnClickListener {
    public final int type;
    public final SalesCarActivity activity;
    public SalesCarPayListener(SalesCarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                StoreItemBean store = activity.getStore();
                SideBarActivity.Companion.launchWithExtras(activity, 4, false, null, store == null?null:store.getId(), null);
                break;
            default:
                // A new dialog is built on each click, and the listener must be attached before
                // `show`. The tag then names the fragment in the activity's fragment manager.
                OrderPayWayDialog orderPayWayDialog = new OrderPayWayDialog();
                orderPayWayDialog.setPayWayListener(new PayWayCallback(activity));
                orderPayWayDialog.show(activity.getSupportFragmentManager(), "OrderPayWayDialog");
                break;
        }
    }
}
