/*
 * Reacts to a check box toggle by setting the new checked state on each PendingBean in the
 * activity's adapter and skipping items of other types. It then redraws the whole list.
 */
package app.listener;

import android.widget.CompoundButton;

import com.lanmetor.warehouse.entity.PendingBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.ui.warehouse.store.PendingOrderListActivity;

import java.util.List;

/**
 * Selects or deselects every pending order in the list.
 */
public final class PendingOrderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PendingOrderListActivity activity;
    public PendingOrderCheckListener(PendingOrderListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PendingOrderListActivity activity =this.activity;
        List<RefreshBean> data = activity.getAdapter().getItems();
        if (data != null) {
            for (RefreshBean bean : data) {
                if (bean instanceof PendingBean) ((PendingBean)bean).setUserChoose(isChecked);
            }
        }
        // This runs even when the item list is null, so the adapter is asked to rebind after every
        // toggle.
        activity.getAdapter().notifyDataSetChanged();
    }
}
