/*
 * Binds R.layout.activity_store. inflate creates the tree and passes it to bind, which requires a
 * RefreshRecyclerView with id refresh_recycler and a BottomConfirmView with id bottom_container
 * under rootView's children, then casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * Same shape as TitleConfirmBinding, with a RefreshRecyclerView in place of the title bar. getRoot()
 * returns root.
 */
public final class RefreshConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomConfirmView bottomConfirm;

    @NonNull
    public final RefreshRecyclerView refreshList;
    /** The same view as refreshList, under the name PageResultObserver reads. */
    public final RefreshRecyclerView refreshView;

    public RefreshConfirmBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomConfirmView bottomConfirm,
            @NonNull RefreshRecyclerView refreshList
    ) {
        this.root = root;
        this.bottomConfirm = bottomConfirm;
        this.refreshList = refreshList;
        // refreshView takes the same argument as refreshList, so it is non-null even though it
        // carries no annotation.
        this.refreshView = refreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static RefreshConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters only. attachToParent true needs a non-null parent, and
        // the add happens before bind runs.
        View root = inflater.inflate(R.layout.activity_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshConfirmBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order is refresh_recycler, then bottom_container, the reverse of the
            // constructor's argument order. With both missing, the message names refresh_recycler.
            id = R.id.refresh_recycler;
            RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bottomConfirm == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new RefreshConfirmBinding((ConstraintLayout) rootView, bottomConfirm, refreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
