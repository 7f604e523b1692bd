package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.appcore.widget.SideIndexBar;

/**
 * Groups a RecyclerView list and a SideIndexBar under one ConstraintLayout root. No lookup happens
 * here, so callers pass views they have already found.
 */
public final class SideIndexBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final SideIndexBar sideBar;

    public SideIndexBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, SideIndexBar sideIndexBar) {
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
        this.sideBar = sideIndexBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
