package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.lanmetor.warehouse.base.BaseActivity;
import com.lanmetor.warehouse.ui.mine.VipActivity;
import com.lanmetor.warehouse.ui.mine.VipPlanLoader;

import adapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * Kind 0 receives the plan list; every other kind receives a message String.
 */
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
                List list = (List) object;
                // The adapter value must be a VipPlanLoader or the cast fails.
                SimpleRecyclerAdapter adapter = (VipPlanLoader) activity.planAdapter.getValue();
                // Cleared before the new items so a selection from the previous list does not
                // carry over.
                adapter.setSelectedItem(null);
                adapter.setItems(list);
                return;
            }
            default: {
                BaseActivity base = this.activity;
                String message = (String) object;
                base.showMessage(message);
                return;
            }
        }
    }
}
