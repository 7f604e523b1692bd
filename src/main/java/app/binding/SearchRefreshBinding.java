package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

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

}
