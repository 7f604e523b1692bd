/*
 * Binds R.layout.activity_order_split_list. inflate creates the tree and calls bind, which finds a
 * MeSearchView with id search_view and a RefreshRecyclerView with id refresh_recycler under
 * rootView's children. It then casts the root to ConstraintLayout and builds the binding, or
 * throws NullPointerException naming the missing id.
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

import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * A root ConstraintLayout holding a refresh list and a search view. getRoot() returns only the root.
 */
public final class SearchRefreshBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RefreshRecyclerView refreshList;

    @NonNull
    public final MeSearchView searchView;

    public SearchRefreshBinding(
            @NonNull ConstraintLayout root,
            @NonNull RefreshRecyclerView refreshList,
            @NonNull MeSearchView searchView
    ) {
        this.root = root;
        this.refreshList = refreshList;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static SearchRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters only. The addView that follows needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order_split_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchRefreshBinding bind(View rootView) {
        int id;
        missingId: {
            // search_view is checked before refresh_recycler, though the constructor takes the
            // list first. When both are missing, the error names search_view.
            id = R.id.search_view;
            MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new SearchRefreshBinding((ConstraintLayout) rootView, refreshList, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
