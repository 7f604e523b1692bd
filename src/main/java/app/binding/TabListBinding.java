package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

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

}
