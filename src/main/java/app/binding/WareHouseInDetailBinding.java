/*
 * Wraps a layout whose ten child views, including a red-star title view and a network image list,
 * are resolved under a LinearLayout root and kept in final fields. inflate creates the view tree
 * and passes it to bind. bind checks each view in order and either returns the bound object or
 * throws, naming the first view it could not find.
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
import com.lanmetor.warehouse.widget.NetImageRecyclerView;
import com.lanmetor.warehouse.widget.RedStarTitleView;
import android.widget.TextView;

/**
 * Views of activity_ware_house_detail that its screen reads.
 */
public final class WareHouseInDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Most fields prefixed tv come from IDs without the prefix: billCode, warehousingTime,
     * operator, remark, goodsName, unit and number. tvSpecification is the exception and comes
     * from goodsSpecification.
     */
    @NonNull
    public final TextView tvBillCode;
    @NonNull
    public final TextView tvWarehousingTime;
    @NonNull
    public final TextView tvOperator;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvNumber;
    /**
     * inventoryStatusTitle and goodsImage come from red_star_view and net_recycler. Each must hold
     * a view of the declared type, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RedStarTitleView inventoryStatusTitle;
    @NonNull
    public final NetImageRecyclerView goodsImage;

    /**
     * Takes views that were already found; it does no lookups of its own.
     */
    public WareHouseInDetailBinding(@NonNull LinearLayout root, @NonNull TextView tvBillCode, @NonNull TextView tvWarehousingTime, @NonNull TextView tvOperator, @NonNull TextView tvRemark, @NonNull TextView tvGoodsName, @NonNull TextView tvSpecification, @NonNull TextView tvUnit, @NonNull TextView tvNumber, @NonNull RedStarTitleView inventoryStatusTitle, @NonNull NetImageRecyclerView goodsImage) {
        this.root = root;
        this.tvBillCode = tvBillCode;
        this.tvWarehousingTime = tvWarehousingTime;
        this.tvOperator = tvOperator;
        this.tvRemark = tvRemark;
        this.tvGoodsName = tvGoodsName;
        this.tvSpecification = tvSpecification;
        this.tvUnit = tvUnit;
        this.tvNumber = tvNumber;
        this.inventoryStatusTitle = inventoryStatusTitle;
        this.goodsImage = goodsImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root's layout params are not set from one.
     */
    @NonNull
    public static WareHouseInDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareHouseInDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout's root. The parent, if given,
        // only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.activity_ware_house_detail, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareHouseInDetailBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so when a lookup fails, id still names that view at the
        // throw. For example, if billCode through operator resolve but remark does not, the error
        // names remark and the remaining six IDs are not tried.
        int id;
        id = R.id.billCode;
        TextView tvBillCode = ViewBindings.findChildViewById(rootView, id);
        if (tvBillCode != null) {
            id = R.id.warehousingTime;
            TextView tvWarehousingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehousingTime != null) {
                id = R.id.operator;
                TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
                if (tvOperator != null) {
                    // remark, goodsName and unit are ID names that WareHouseCheckDetailBinding
                    // also looks up, but each lookup here only searches under this rootView.
                    id = R.id.remark;
                    TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
                    if (tvRemark != null) {
                        id = R.id.goodsName;
                        TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
                        if (tvGoodsName != null) {
                            id = R.id.goodsSpecification;
                            TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
                            if (tvSpecification != null) {
                                id = R.id.unit;
                                TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
                                if (tvUnit != null) {
                                    id = R.id.number;
                                    TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
                                    if (tvNumber != null) {
                                        id = R.id.red_star_view;
                                        RedStarTitleView inventoryStatusTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (inventoryStatusTitle != null) {
                                            id = R.id.net_recycler;
                                            NetImageRecyclerView goodsImage = ViewBindings.findChildViewById(rootView, id);
                                            if (goodsImage != null) {
                                                // Built only after all ten lookups succeed; the root
                                                // cast needs a LinearLayout top element.
                                                return new WareHouseInDetailBinding((LinearLayout) rootView, tvBillCode, tvWarehousingTime, tvOperator, tvRemark, tvGoodsName, tvSpecification, tvUnit, tvNumber, inventoryStatusTitle, goodsImage);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the missing ID and throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
