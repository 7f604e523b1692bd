/*
 * Observes Boolean values for the cart screen and reacts only to true. Type 0 opens the warehouse
 * home screen with the store under "key_extra" and "key_type" set to 2. Any other type reloads the
 * cart data through the activity's view model.
 */
package app.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;

import app.viewmodel.SalesCarRequestsKt;
import app.viewmodel.SalesViewModel2;

public final class SalesCarObserver implements Observer {
    public final int type;
    public final SalesCarActivity activity;
    public SalesCarObserver(SalesCarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                // The value is cast and unboxed directly, so the observed data must emit a
                // non-null Boolean. A false value does nothing.
                Boolean it = (Boolean)obj;
                if (it) {
                    StoreItemBean store = activity.getStore();
                    // With no store the true signal is dropped and no screen opens.
                    if (store != null) {
                        activity.startActivity(new Intent(activity, WareHouseHomeActivity.class).putExtra("key_extra", store).putExtra("key_type", 2));
                    }
                }
                break;
            default:
                Boolean it2 = (Boolean)obj;
                if (it2) {
                    SalesViewModel2 viewModel = activity.getViewModel();
                    SalesCarRequestsKt.requestCarData(viewModel);
                }
        }
    }
}
