/*
 * Handles two cart screen buttons: type 0 closes the activity, and any other type submits the
 * order through `submitOrder(1, true, null)`.
 */
package app.listener;

import android.view.View;

import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;

public final class SalesCarClickListener implements View.OnClickListener {
    public final int type;
    public final SalesCarActivity activity;
    public SalesCarClickListener(SalesCarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                // Every non-zero type reaches this branch, and it submits with fixed arguments.
                activity.submitOrder(1, true, null);
                break;
        }
    }
}
