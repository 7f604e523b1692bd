package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;

import com.lanmetor.warehouse.widget.TabRecyclerView;

/**
 * A root ConstraintLayout with one TabRecyclerView. b() returns the root passed in.
 */
public final class TabListBinding implements a_2 {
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
    public View b() {
        return root;
    }

}
