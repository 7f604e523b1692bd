/*
 * Holds the inventory check screen's submit button, list and search view under a ConstraintLayout
 * root. There is no inflate or bind, so whoever builds it must find the four views and pass them
 * to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * Views of activity_inventory_check that its screen reads.
 */
public final class InventoryCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NormalTextView submitButton;
    @NonNull
    public final RefreshRecyclerView recyclerView;
    /** The same list as [recyclerView], under the name PageResultObserver reads. */
    @NonNull
    public final RefreshRecyclerView refreshView;
    @NonNull
    public final MeSearchView searchView;

    public InventoryCheckBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView submitButton, @NonNull RefreshRecyclerView recyclerView, @NonNull MeSearchView searchView) {
        this.root = root;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        // Both fields point at one object, so setting an adapter or refreshing through either name
        // affects the same list.
        this.refreshView = recyclerView;
        this.searchView = searchView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
