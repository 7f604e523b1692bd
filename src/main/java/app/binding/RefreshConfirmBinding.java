package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * Same shape as TitleConfirmBinding, with a RefreshRecyclerView in place of the title bar. getRoot()
 * returns root.
 */
public final class RefreshConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomConfirmView bottomConfirm;

    @NonNull
    public final RefreshRecyclerView refreshList;

    public RefreshConfirmBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomConfirmView bottomConfirm,
            @NonNull RefreshRecyclerView refreshList
    ) {
        this.root = root;
        this.bottomConfirm = bottomConfirm;
        this.refreshList = refreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
