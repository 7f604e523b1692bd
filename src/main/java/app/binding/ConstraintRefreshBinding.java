package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * Holds a ConstraintLayout root and a RefreshRecyclerView. Both are taken as given, with no null
 * or type check.
 */
public final class ConstraintRefreshBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RefreshRecyclerView refreshList;

    public ConstraintRefreshBinding(@NonNull ConstraintLayout root, @NonNull RefreshRecyclerView refreshList) {
        this.root = root;
        this.refreshList = refreshList;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
