/*
 * Binds R.layout.activity_operation_home. inflate creates the tree and calls bind, which finds the
 * TabRecyclerView with id recycler under rootView's children and casts the root to
 * ConstraintLayout.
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

import com.lanmetor.warehouse.widget.TabRecyclerView;

/**
 * A root ConstraintLayout with one TabRecyclerView. getRoot() returns the root passed in.
 */
public final class TabListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TabRecyclerView tabList;

    public TabListBinding(
            @NonNull ConstraintLayout root,
            @NonNull TabRecyclerView tabList
    ) {
        this.root = root;
        this.tabList = tabList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters. When attachToParent is true, addView follows and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_operation_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabListBinding bind(@NonNull View rootView) {
        // The layout id is recycler while the field is tabList. A view of another class at that id
        // fails with ClassCastException, not NullPointerException.
        int id = R.id.recycler;
        TabRecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
        if (tabList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new TabListBinding((ConstraintLayout) rootView, tabList);
    }
}
