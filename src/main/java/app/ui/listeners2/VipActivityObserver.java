/*
 * LiveData observer for VipActivity. Kind 0 receives the plan list and pushes it into the
 * activity's plan adapter. Any other kind receives a String and shows it as a toast.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.lanmetor.warehouse.base.BaseActivity;
import com.lanmetor.warehouse.ui.mine.VipActivity;
import com.lanmetor.warehouse.ui.mine.VipPlanLoader;


import java.util.List;

public final class VipActivityObserver implements Observer {
    public final VipActivity activity;

    public final int kind;

    public VipActivityObserver(VipActivity vipActivity, int n) {
        this.kind = n;
        this.activity = vipActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                VipActivity activity = this.activity;
                // This is a raw cast from the observed value, and a null value is handed to
                // setItems unchanged.
                List list = (List) object;
                VipPlanLoader adapter = activity.getPlanAdapter();
                // Reset to the first row before the new items so a selection from the previous
                // list does not carry over.
                adapter.selectedPosition = 0;
                adapter.setItems(list);
                return;
            }
            default: {
                BaseActivity base = this.activity;
                String message = (String) object;
                base.showToast(message);
                return;
            }
        }
    }
}
