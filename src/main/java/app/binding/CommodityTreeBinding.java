/*
 * Binds layout_tree_view: three RecyclerViews, two ViewStubs for empty states and a FrameLayout
 * for goods, under a LinearLayoutCompat root. bind checks the six ids in order and throws on the
 * first one missing. The inflate overloads inflate detached, optionally add the root to the
 * parent, and then bind. The stub fields keep pointing at the ViewStub objects, and a ViewStub
 * removes itself from the tree when inflated, so each stub field can be inflated only once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.layout_tree_view; every field is a view looked up by id in bind.
 */
public final class CommodityTreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView adapter1;
    @NonNull
    public final RecyclerView adapter2;
    @NonNull
    public final RecyclerView adapter3;
    /**
     * bind has to see the stubs before they are inflated, because ViewStub.inflate takes the stub
     * out of the view tree.
     */
    @NonNull
    public final ViewStub emptyTypeView;
    @NonNull
    public final ViewStub emptyGoodsView;
    @NonNull
    public final FrameLayout goodsContainer;

    public CommodityTreeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView adapter1, @NonNull RecyclerView adapter2, @NonNull RecyclerView adapter3, @NonNull ViewStub emptyTypeView, @NonNull ViewStub emptyGoodsView, @NonNull FrameLayout goodsContainer) {
        this.rootView = rootView;
        this.adapter1 = adapter1;
        this.adapter2 = adapter2;
        this.adapter3 = adapter3;
        this.emptyTypeView = emptyTypeView;
        this.emptyGoodsView = emptyGoodsView;
        this.goodsContainer = goodsContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CommodityTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Worked cases: inflate(inflater, null) returns a detached tree, while inflate(inflater,
     * group) inflates with group's layout params and adds the root as group's last child.
     */
    @NonNull
    public static CommodityTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // CommodityTreeView inflates the tree into itself, so a given parent is attached to.
        return inflate(inflater, parent, parent != null);
    }

    /**
     * When attachToParent is true, the caller must pass a non-null parent; otherwise the addView
     * call fails.
     */
    @NonNull
    public static CommodityTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tree_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommodityTreeBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in field order, and a break leaves id at the failed lookup. For
        // example, a missing empty_goods_view means adapter1 through empty_type_view were found
        // and goods_container is never searched.
        missingId: {
            id = R.id.adapter1;
            RecyclerView adapter1 = ViewBindings.findChildViewById(rootView, id);
            if (adapter1 == null) {
                break missingId;
            }
            id = R.id.adapter2;
            RecyclerView adapter2 = ViewBindings.findChildViewById(rootView, id);
            if (adapter2 == null) {
                break missingId;
            }
            id = R.id.adapter3;
            RecyclerView adapter3 = ViewBindings.findChildViewById(rootView, id);
            if (adapter3 == null) {
                break missingId;
            }
            id = R.id.empty_type_view;
            ViewStub emptyTypeView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTypeView == null) {
                break missingId;
            }
            id = R.id.empty_goods_view;
            ViewStub emptyGoodsView = ViewBindings.findChildViewById(rootView, id);
            if (emptyGoodsView == null) {
                break missingId;
            }
            id = R.id.goods_container;
            FrameLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
            if (goodsContainer == null) {
                break missingId;
            }
            // The root must be a LinearLayoutCompat; getRoot returns it with that type.
            return new CommodityTreeBinding((LinearLayoutCompat) rootView, adapter1, adapter2, adapter3, emptyTypeView, emptyGoodsView, goodsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
