/*
 * Binds activity_cost_detail_layout: a title bar and thirteen NormalTextViews showing one cost
 * record's goods, unit, cost, quantity sold, subtotal, warehousing, remark, staff and time fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each view
 * in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException naming that view's resource. Callers get either a binding with every field
 * non-null or no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import android.widget.LinearLayout;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Binding for CostDetailActivity (fields filled by ObserverDispatcher2 case 22) (R.layout.activity_cost_detail_layout).
 */
public final class ActivityCostDetailBinding implements ViewBinding {
    /**
     * The layout's own root view, cast to LinearLayout in bind, and the value getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final NormalTextView goodsName;

    @NonNull
    public final NormalTextView goodsSpec;

    @NonNull
    public final NormalTextView unitText;

    @NonNull
    public final NormalTextView costText;

    @NonNull
    public final NormalTextView sellNumberText;

    @NonNull
    public final NormalTextView subtotalText;

    @NonNull
    public final NormalTextView warehousingNameText;

    @NonNull
    public final NormalTextView warehouseNameText;

    @NonNull
    public final NormalTextView warehousingTimeText;

    @NonNull
    public final NormalTextView remarkText;

    @NonNull
    public final NormalTextView costStaffText;

    @NonNull
    public final NormalTextView costTimeText;

    /**
     * Public, so a binding can also be built directly from views the caller already holds. Unlike
     * bind, it does not check its arguments, and each field simply stores what it is given.
     */
    public ActivityCostDetailBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull NormalTextView goodsName, @NonNull NormalTextView goodsSpec, @NonNull NormalTextView unitText, @NonNull NormalTextView costText, @NonNull NormalTextView sellNumberText, @NonNull NormalTextView subtotalText, @NonNull NormalTextView warehousingNameText, @NonNull NormalTextView warehouseNameText, @NonNull NormalTextView warehousingTimeText, @NonNull NormalTextView remarkText, @NonNull NormalTextView costStaffText, @NonNull NormalTextView costTimeText) {
        this.root = root;
        this.titleBar = titleBar;
        this.goodsName = goodsName;
        this.goodsSpec = goodsSpec;
        this.unitText = unitText;
        this.costText = costText;
        this.sellNumberText = sellNumberText;
        this.subtotalText = subtotalText;
        this.warehousingNameText = warehousingNameText;
        this.warehouseNameText = warehouseNameText;
        this.warehousingTimeText = warehousingTimeText;
        this.remarkText = remarkText;
        this.costStaffText = costStaffText;
        this.costTimeText = costTimeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the returned root has no layout
        // parent until the caller sets it as content or adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent afterwards, so when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_cost_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCostDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the first view that was
        // not found. For example, if cost_detail_unit_text is absent, title_bar and the two goods
        // views were found, and the error names the unit view.
        int id;
        // Each failed lookup breaks out of this block to the throw. Success leaves only through
        // the return at its end.
        missingId: {
            // Lookups run in the same order as the constructor's parameters, starting with the
            // title bar.
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.cost_detail_goods_name;
            NormalTextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }
            id = R.id.cost_detail_goods_spec;
            NormalTextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
            if (goodsSpec == null) {
                break missingId;
            }
            id = R.id.cost_detail_unit_text;
            NormalTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            id = R.id.cost_detail_cost_text;
            NormalTextView costText = ViewBindings.findChildViewById(rootView, id);
            if (costText == null) {
                break missingId;
            }
            id = R.id.cost_detail_sell_number_text;
            NormalTextView sellNumberText = ViewBindings.findChildViewById(rootView, id);
            if (sellNumberText == null) {
                break missingId;
            }
            id = R.id.cost_detail_subtotal_text;
            NormalTextView subtotalText = ViewBindings.findChildViewById(rootView, id);
            if (subtotalText == null) {
                break missingId;
            }
            id = R.id.cost_detail_warehousing_name_text;
            NormalTextView warehousingNameText = ViewBindings.findChildViewById(rootView, id);
            if (warehousingNameText == null) {
                break missingId;
            }
            id = R.id.cost_detail_warehouse_name_text;
            NormalTextView warehouseNameText = ViewBindings.findChildViewById(rootView, id);
            if (warehouseNameText == null) {
                break missingId;
            }
            id = R.id.cost_detail_warehousing_time_text;
            NormalTextView warehousingTimeText = ViewBindings.findChildViewById(rootView, id);
            if (warehousingTimeText == null) {
                break missingId;
            }
            id = R.id.cost_detail_remark_text;
            NormalTextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }
            id = R.id.cost_detail_cost_staff_text;
            NormalTextView costStaffText = ViewBindings.findChildViewById(rootView, id);
            if (costStaffText == null) {
                break missingId;
            }
            id = R.id.cost_detail_cost_time_text;
            NormalTextView costTimeText = ViewBindings.findChildViewById(rootView, id);
            if (costTimeText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout. A layout whose root is another type makes this
            // cast throw ClassCastException instead of the missing-view error.
            return new ActivityCostDetailBinding((LinearLayout) rootView, titleBar, goodsName, goodsSpec, unitText, costText, sellNumberText, subtotalText, warehousingNameText, warehouseNameText, warehousingTimeText, remarkText, costStaffText, costTimeText);
        }
        // Reached only through a break, so id still holds the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
