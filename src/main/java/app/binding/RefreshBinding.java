package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;

import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * A root ConstraintLayout with one RefreshRecyclerView. b() returns the root given to the
 * constructor.
 */
public final class RefreshBinding implements a_2 {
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
    public View b() {
        return root;
    }

}
