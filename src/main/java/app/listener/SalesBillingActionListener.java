/*
 * Handles two buttons on the sales billing screen, chosen by `type`. Type 0 opens the sidebar
 * screen with code 6 and the current store's id, or null when no store is set. Any other type
 * opens the pending order list and passes the whole store item under "key_extra".
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.PendingOrderListActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity;

/**
 * Button action listener
 * @see SalesBillingActivity
 */
public final class SalesBillingActionListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly. Every other value takes the default branch to the pending
     * order list.
     */
    public final int type; // 0,1
    public final SalesBillingActivity activity;
    public SalesBillingActionListener(SalesBillingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                StoreItemBean item = activity.storeItem;
                SideBarActivity.Companion.launch(activity, 6, item == null ? null : item.getId());
                break;
            default:
                StoreItemBean storeItem = activity.storeItem;
                // With no store item selected, this branch starts nothing and the click is
                // ignored.
                if (storeItem != null) {
                    activity.startActivity(new Intent(
                            activity,
                            PendingOrderListActivity.class)
                            .putExtra("key_extra", storeItem));
                }
                break;
        }
    }
}
