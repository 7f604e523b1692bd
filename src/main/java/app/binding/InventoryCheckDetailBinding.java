/*
 * Holds the inventory check detail screen's confirm bar, title bar and refreshable list under a
 * ConstraintLayout root. There is no inflate or bind, so the caller finds these views and passes
 * them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Views of inventory_check_detail_activity that its screen reads.
 */
public final class InventoryCheckDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final BottomConfirmView confirmView;
    @NonNull
    public final RefreshRecyclerView recyclerView;
    /** The same list as [recyclerView], under the name PageResultObserver reads. */
    @NonNull
    public final RefreshRecyclerView refreshView;
    @NonNull
    public final TitleBarView titleBar;

    public InventoryCheckDetailBinding(@NonNull ConstraintLayout root, @NonNull BottomConfirmView confirmView, @NonNull RefreshRecyclerView recyclerView, @NonNull TitleBarView titleBar) {
        this.root = root;
        this.confirmView = confirmView;
        this.recyclerView = recyclerView;
        // Assigning the same argument, rather than doing a second lookup, means the two names can
        // never refer to different lists. A change made through one is seen through the other.
        this.refreshView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
