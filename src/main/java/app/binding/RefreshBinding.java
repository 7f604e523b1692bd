/*
 * Binds R.layout.fragment_in_bound_order. inflate creates the view and calls bind, which finds the
 * RefreshRecyclerView with id refresh_view and casts the layout root to ConstraintLayout.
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

import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * A root ConstraintLayout with one RefreshRecyclerView. getRoot() returns the root given to the
 * constructor.
 */
public final class RefreshBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RefreshRecyclerView refreshList;

    /** The same list as refreshList, under the name PageResultObserver reads. */
    @NonNull
    public final RefreshRecyclerView refreshView;

    public RefreshBinding(
            @NonNull ConstraintLayout root,
            @NonNull RefreshRecyclerView refreshList
    ) {
        this.root = root;
        this.refreshList = refreshList;
        this.refreshView = refreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RefreshBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters. Attachment is done afterwards by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_in_bound_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshBinding bind(@NonNull View rootView) {
        // The field is refreshList but the layout id is refresh_view. If it is missing, the
        // message names refresh_view.
        int id = R.id.refresh_view;
        RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
        if (refreshList != null) {
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new RefreshBinding((ConstraintLayout) rootView, refreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
