/*
 * Binds R.layout.activity_side_bar. inflate creates the tree and calls bind, which requires a
 * BottomConfirmView with id bottom_container and a TitleBarView with id title_bar under rootView's
 * children. It builds the binding or throws NullPointerException naming the id that failed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.lanmetor.warehouse.R;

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

    public static TitleConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters only. attachToParent true needs a non-null parent, and
        // the view is added before bind checks it.
        View root = inflater.inflate(R.layout.activity_side_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleConfirmBinding bind(View rootView) {
        // bottom_container is tried first. If it is absent, the message names it even when
        // title_bar is also missing.
        int id = R.id.bottom_container;
        BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
        if (bottomConfirm != null) {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {
                // Throws ClassCastException if the layout root is not a ConstraintLayout.
                return new TitleConfirmBinding((ConstraintLayout) rootView, bottomConfirm, titleBar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
