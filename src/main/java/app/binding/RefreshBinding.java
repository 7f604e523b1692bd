package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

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

    public RefreshBinding(
            @NonNull ConstraintLayout root,
            @NonNull RefreshRecyclerView refreshList
    ) {
        this.root = root;
        this.refreshList = refreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
