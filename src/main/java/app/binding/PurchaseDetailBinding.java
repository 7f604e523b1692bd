/*
 * Binds activity_purchase_detail, a LinearLayout page with a title bar, eleven bill text views, an
 * info container, a remark text and the goods RecyclerView. bind is the only place views are
 * resolved. It looks up fifteen children one after another and builds the binding only when every
 * lookup succeeds. The first failure falls through to a single throw that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Purchase bill detail: bill fields, the info block and the goods list.
 */
public final class PurchaseDetailBinding implements ViewBinding {
    /**
     * Public here, and also returned by getRoot typed as View.
     */
    public final LinearLayout root;
    public final TitleBarView titleBar;
    public final NormalTextView tvSupplierName;
    public final NormalTextView tvPhone;
    public final NormalTextView tvBillCode;
    public final NormalTextView tvBillTime;
    /**
     * Read from the id time, separate from tvBillTime, which uses billTime.
     */
    public final NormalTextView tvRecordTime;
    public final NormalTextView tvWarehouseName;
    public final NormalTextView tvStaffName;
    public final NormalTextView tvBillStatus;
    public final NormalTextView tvBillMoney;
    public final NormalTextView tvDebtMoney;
    public final NormalTextView tvChannel;
    /**
     * Only the container itself is bound; none of its children are looked up here.
     */
    public final LinearLayout infoLayout;
    public final NormalTextView tvRemark;
    public final RecyclerView recyclerView;

    /**
     * Fields are assigned as passed with no null checks; bind is the path that ensures all are
     * present.
     */
    public PurchaseDetailBinding(LinearLayout root, TitleBarView titleBar, NormalTextView tvSupplierName, NormalTextView tvPhone, NormalTextView tvBillCode, NormalTextView tvBillTime, NormalTextView tvRecordTime, NormalTextView tvWarehouseName, NormalTextView tvStaffName, NormalTextView tvBillStatus, NormalTextView tvBillMoney, NormalTextView tvDebtMoney, NormalTextView tvChannel, LinearLayout infoLayout, NormalTextView tvRemark, RecyclerView recyclerView) {
        this.root = root;
        this.titleBar = titleBar;
        this.tvSupplierName = tvSupplierName;
        this.tvPhone = tvPhone;
        this.tvBillCode = tvBillCode;
        this.tvBillTime = tvBillTime;
        this.tvRecordTime = tvRecordTime;
        this.tvWarehouseName = tvWarehouseName;
        this.tvStaffName = tvStaffName;
        this.tvBillStatus = tvBillStatus;
        this.tvBillMoney = tvBillMoney;
        this.tvDebtMoney = tvDebtMoney;
        this.tvChannel = tvChannel;
        this.infoLayout = infoLayout;
        this.tvRemark = tvRemark;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PurchaseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unattached inflation makes inflate return the layout root, which bind then casts to
     * LinearLayout. parent must be non-null when attachToParent is true.
     */
    public static PurchaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PurchaseDetailBinding bind(View rootView) {
        // Every lookup overwrites id before its test, and each failing test skips all deeper
        // branches. Control therefore reaches the throw with id still set to the missing view. For
        // example, if phone is absent, id equals R.id.phone at the throw, and the lookups from
        // billCode onward never run.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.supplierName;
            NormalTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplierName != null) {
                id = R.id.phone;
                NormalTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
                if (tvPhone != null) {
                    id = R.id.billCode;
                    NormalTextView tvBillCode = ViewBindings.findChildViewById(rootView, id);
                    if (tvBillCode != null) {
                        id = R.id.billTime;
                        NormalTextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
                        if (tvBillTime != null) {
                            id = R.id.time;
                            NormalTextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvRecordTime != null) {
                                id = R.id.warehouseName;
                                NormalTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
                                if (tvWarehouseName != null) {
                                    id = R.id.staffName;
                                    NormalTextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvStaffName != null) {
                                        id = R.id.billStatusStr;
                                        NormalTextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBillStatus != null) {
                                            id = R.id.billMoney;
                                            NormalTextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
                                            if (tvBillMoney != null) {
                                                id = R.id.debtMoney;
                                                NormalTextView tvDebtMoney = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDebtMoney != null) {
                                                    id = R.id.channel;
                                                    NormalTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvChannel != null) {
                                                        id = R.id.info_container;
                                                        LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (infoLayout != null) {
                                                            id = R.id.remark;
                                                            NormalTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRemark != null) {
                                                                // The list is looked up last, so a missing list is
                                                                // reported only when every view before it was found.
                                                                id = R.id.recyclerView;
                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                if (recyclerView != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The cast throws ClassCastException if the root is
                                                                    // not a LinearLayout.
                                                                    return new PurchaseDetailBinding((LinearLayout) rootView, titleBar, tvSupplierName, tvPhone, tvBillCode, tvBillTime, tvRecordTime, tvWarehouseName, tvStaffName, tvBillStatus, tvBillMoney, tvDebtMoney, tvChannel, infoLayout, tvRemark, recyclerView);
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
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
