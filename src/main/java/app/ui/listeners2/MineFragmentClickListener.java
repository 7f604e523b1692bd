/*
 * Click handler that binds one MineFragment to a kind fixed at construction, so a single class can
 * serve several views of that fragment.
 */
package app.ui.listeners2;

import android.view.View;

import com.lanmetor.warehouse.base.BaseFragment;
import com.lanmetor.warehouse.ui.mine.ChangeActivity;
import com.lanmetor.warehouse.ui.mine.MineFragment;

/**
 * Kind 0 opens ChangeActivity; every other kind delegates to navigateByLoginState.
 */
public final class MineFragmentClickListener implements View.OnClickListener {
    public final int kind;

    public final MineFragment fragment;

    public MineFragmentClickListener(MineFragment mineFragment, int n) {
        this.kind = n;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // navigateTo is reached through the BaseFragment type, so MineFragment has to
                // extend BaseFragment for this assignment to compile.
                BaseFragment base = this.fragment;
                base.navigateTo(ChangeActivity.class);
                return;
            }
            default: {
                MineFragment fragment = this.fragment;
                fragment.navigateByLoginState();
                return;
            }
        }
    }
}
