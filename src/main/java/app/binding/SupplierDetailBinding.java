/*
 * Gives typed access to the supplier-detail screen: text views for address, phone, remark,
 * operator and update time, bold text views for the fromType, mobile and name ids, five plain
 * divider views, a bottom confirm bar and a text view bound to the delete id. inflate creates the
 * layout and passes it to bind, which checks fifteen child ids one by one and throws on the first
 * absent one. So a binding from bind never holds a null field. The public constructor accepts
 * views from anywhere and performs no such check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Supplier detail: name, phones, address, remark, source, operator and update time, with edit and delete. The screen builds it itself.
 */
public final class SupplierDetailBinding implements ViewBinding {
    /**
     * getRoot returns this. It is typed as ConstraintLayout because bind casts the inflated root
     * to that class.
     */
    public final ConstraintLayout root;
    public final NormalTextView tvAddress;
    public final BottomConfirmView bottomConfirm;
    /**
     * Filled from R.id.delete, not from an id that matches the field name.
     */
    public final NormalTextView actionText;
    public final BoldTextView tvFromType;
    /**
     * These five are plain View lookups with no narrower type, so a view of any class under the
     * line_o and line_t ids is accepted.
     */
    public final View lineO;
    public final View lineOExt;
    public final View lineOOther;
    public final View lineTExt;
    public final View lineTOther;
    public final BoldTextView tvMobile;
    /**
     * Filled from R.id.name; tvMobile above comes from R.id.mobile and tvFromType from
     * R.id.fromType.
     */
    public final BoldTextView tvSupplierName;
    public final NormalTextView tvOperator;
    public final NormalTextView tvPhone;
    public final NormalTextView tvRemark;
    public final NormalTextView tvUpdateTime;

    /**
     * Parameter order matches the field declarations, so callers pass the fifteen children in that
     * same sequence after the root.
     */
    public SupplierDetailBinding(ConstraintLayout root, NormalTextView tvAddress, BottomConfirmView bottomConfirm, NormalTextView actionText, BoldTextView tvFromType, View lineO, View lineOExt, View lineOOther, View lineTExt, View lineTOther, BoldTextView tvMobile, BoldTextView tvSupplierName, NormalTextView tvOperator, NormalTextView tvPhone, NormalTextView tvRemark, NormalTextView tvUpdateTime) {
        this.root = root;
        this.tvAddress = tvAddress;
        this.bottomConfirm = bottomConfirm;
        this.actionText = actionText;
        this.tvFromType = tvFromType;
        this.lineO = lineO;
        this.lineOExt = lineOExt;
        this.lineOOther = lineOOther;
        this.lineTExt = lineTExt;
        this.lineTOther = lineTOther;
        this.tvMobile = tvMobile;
        this.tvSupplierName = tvSupplierName;
        this.tvOperator = tvOperator;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SupplierDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SupplierDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back. It is attached by hand below,
        // and a null parent with attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.activity_supplier_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SupplierDetailBinding bind(View rootView) {
        // Every lookup first stores its id here. Leaving the nested ifs at any depth carries that
        // id down to the error below.
        int id;
        // The order below decides the reported id: if fromType and updateTime are both absent,
        // fromType is checked first and is the one named.
        id = R.id.address;
        NormalTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvAddress != null) {
            id = R.id.bottom_container;
            BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bottomConfirm != null) {
                id = R.id.delete;
                NormalTextView actionText = ViewBindings.findChildViewById(rootView, id);
                if (actionText != null) {
                    id = R.id.fromType;
                    BoldTextView tvFromType = ViewBindings.findChildViewById(rootView, id);
                    if (tvFromType != null) {
                        // The divider views are required just like the text views; a layout
                        // without line_o fails here even though its field is only a View.
                        id = R.id.line_o;
                        View lineO = ViewBindings.findChildViewById(rootView, id);
                        if (lineO != null) {
                            id = R.id.line_o_ext;
                            View lineOExt = ViewBindings.findChildViewById(rootView, id);
                            if (lineOExt != null) {
                                id = R.id.line_o_other;
                                View lineOOther = ViewBindings.findChildViewById(rootView, id);
                                if (lineOOther != null) {
                                    id = R.id.line_t_ext;
                                    View lineTExt = ViewBindings.findChildViewById(rootView, id);
                                    if (lineTExt != null) {
                                        id = R.id.line_t_other;
                                        View lineTOther = ViewBindings.findChildViewById(rootView, id);
                                        if (lineTOther != null) {
                                            id = R.id.mobile;
                                            BoldTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
                                            if (tvMobile != null) {
                                                id = R.id.name;
                                                BoldTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
                                                if (tvSupplierName != null) {
                                                    id = R.id.operator;
                                                    NormalTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvOperator != null) {
                                                        id = R.id.phone;
                                                        NormalTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPhone != null) {
                                                            id = R.id.remark;
                                                            NormalTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRemark != null) {
                                                                id = R.id.updateTime;
                                                                NormalTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvUpdateTime != null) {
                                                                    // Only this innermost branch returns, and only after
                                                                    // all fifteen lookups succeed. The root cast then
                                                                    // throws ClassCastException if the root is not a
                                                                    // ConstraintLayout.
                                                                    return new SupplierDetailBinding((ConstraintLayout) rootView, tvAddress, bottomConfirm, actionText, tvFromType, lineO, lineOExt, lineOOther, lineTExt, lineTOther, tvMobile, tvSupplierName, tvOperator, tvPhone, tvRemark, tvUpdateTime);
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
                        }
                    }
                }
            }
        }
        // Turns the failing id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
