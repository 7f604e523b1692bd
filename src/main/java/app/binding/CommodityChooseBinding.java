package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.ui.commodity.choose.CommodityTreeView;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.RedStarTitleView;

/**
 * Unlike the other bindings, the field named root is not what getRoot() returns. leftPanel, rightPanel
 * and root are three separate fields.
 */
public final class CommodityChooseBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat leftPanel;

    @NonNull
    public final LinearLayoutCompat rightPanel;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomConfirmView bottomConfirm;

    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final RecyclerView listB;

    @NonNull
    public final RedStarTitleView titleStar;

    @NonNull
    public final MeSearchView searchView;

    @NonNull
    public final CommodityTreeView commodityTree;

    public CommodityChooseBinding(
            @NonNull LinearLayoutCompat leftPanel,
            @NonNull LinearLayoutCompat rightPanel,
            @NonNull ConstraintLayout root,
            @NonNull BottomConfirmView bottomConfirm,
            @NonNull RecyclerView listA,
            @NonNull RecyclerView listB,
            @NonNull RedStarTitleView titleStar,
            @NonNull MeSearchView searchView,
            @NonNull CommodityTreeView commodityTree
    ) {
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.root = root;
        this.bottomConfirm = bottomConfirm;
        this.listA = listA;
        this.listB = listB;
        this.titleStar = titleStar;
        this.searchView = searchView;
        this.commodityTree = commodityTree;
    }

    /**
     * Returns leftPanel, not root. Any caller that places getRoot() into a parent or measures it is
     * working with the left panel.
     */
    @Override
    @NonNull
    public View getRoot() {
        return leftPanel;
    }

}
