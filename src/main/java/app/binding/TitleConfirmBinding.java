package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Binds a root with a title bar and a bottom confirm view. getRoot() returns root, never either child,
 * so callers attach root.
 */
public final class TitleConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomConfirmView bottomConfirm;

    @NonNull
    public final TitleBarView titleBar;

    public TitleConfirmBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomConfirmView bottomConfirm,
            @NonNull TitleBarView titleBar
    ) {
        this.root = root;
        this.bottomConfirm = bottomConfirm;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
