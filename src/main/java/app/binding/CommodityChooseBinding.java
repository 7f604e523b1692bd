/*
 * Binds R.layout.activity_choose_commodity_type_acitivy, a screen with two RecyclerViews, a search
 * view, a commodity tree, a bottom confirm view and two containers. inflate builds the tree and
 * passes it to bind. bind looks up eight children in a fixed order, then casts the layout root to
 * LinearLayoutCompat, which becomes leftPanel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.ui.commodity.choose.CommodityTreeView;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.RedStarTitleView;

/**
 * Unlike the other bindings, the field named root is not what getRoot() returns. leftPanel, rightPanel
 * and root are three separate fields.
 */
public final class CommodityChooseBinding implements ViewBinding {
    /**
     * Set from the rootView given to bind, so getRoot() hands back the very view inflate created,
     * or the view a caller passed to bind directly.
     */
    @NonNull
    public final LinearLayoutCompat leftPanel;

    @NonNull
    public final LinearLayoutCompat rightPanel;

    /**
     * Despite its name, this is the already_container child found by id inside the layout, not the
     * layout root.
     */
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
    /** The commodity tree and the add-sale panel, under the names ClickDispatcher reads. */
    @NonNull
    public final View treeView;
    @NonNull
    public final View addSaleContainer;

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
        this.treeView = commodityTree;
        this.addSaleContainer = rightPanel;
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

    @NonNull
    public static CommodityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommodityChooseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters only. Attachment, when asked for, is done by addView
        // afterwards, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_commodity_type_acitivy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds R.layout.activity_choose_commodity_type_acitivy: leftPanel is its root, rightPanel the
     * add-sale button, root the container of the added goods.
     */
    @NonNull
    public static CommodityChooseBinding bind(@NonNull View rootView) {
        // id holds the id most recently tried, and each failed lookup breaks to the shared throw.
        // Example: if the first six ids resolve and search_view does not, the message names
        // search_view and commodity_tree is never looked up.
        int id;
        missingId: {
            id = R.id.add_sale_container;
            LinearLayoutCompat rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) break missingId;
            id = R.id.already_container;
            // This local is the already_container view, not rootView. It becomes the root field,
            // while rootView becomes leftPanel.
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) break missingId;
            id = R.id.bottom_confirm;
            BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bottomConfirm == null) break missingId;
            id = R.id.choose_type_flow;
            RecyclerView listA = ViewBindings.findChildViewById(rootView, id);
            if (listA == null) break missingId;
            id = R.id.choose_type_linear;
            RecyclerView listB = ViewBindings.findChildViewById(rootView, id);
            if (listB == null) break missingId;
            id = R.id.title_star;
            RedStarTitleView titleStar = ViewBindings.findChildViewById(rootView, id);
            if (titleStar == null) break missingId;
            id = R.id.search_view;
            MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) break missingId;
            id = R.id.commodity_tree;
            CommodityTreeView commodityTree = ViewBindings.findChildViewById(rootView, id);
            if (commodityTree == null) break missingId;
            // Constructor order differs from lookup order: rootView goes first, as leftPanel. The
            // cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new CommodityChooseBinding((LinearLayoutCompat) rootView, rightPanel, root, bottomConfirm, listA, listB, titleStar, searchView, commodityTree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
