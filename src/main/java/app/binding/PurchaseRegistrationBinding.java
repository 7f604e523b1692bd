/*
 * Binds activity_purchase_registration_list, a LinearLayout with a title bar, warehouse and
 * supplier texts, a remark EditText, a total, an action text and the cart RecyclerView. bind
 * resolves these seven children in that order and builds the binding only when each is found. An
 * instance from bind therefore has no null fields; otherwise a NullPointerException names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Purchase cart: warehouse, supplier, remark, total, settle button and the cart list.
 */
public final class PurchaseRegistrationBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarView titleBar;
    public final NormalTextView warehouseName;
    public final NormalTextView supplierName;
    /**
     * The only editable view in this binding.
     */
    public final EditText etRemark;
    public final NormalTextView totalMoney;
    /**
     * Found under the id btnConfirm.
     */
    public final NormalTextView actionText;
    public final RecyclerView cartRecycler;

    /**
     * Assigns as passed; only bind checks for missing views.
     */
    public PurchaseRegistrationBinding(LinearLayout root, TitleBarView titleBar, NormalTextView warehouseName, NormalTextView supplierName, EditText etRemark, NormalTextView totalMoney, NormalTextView actionText, RecyclerView cartRecycler) {
        this.root = root;
        this.titleBar = titleBar;
        this.warehouseName = warehouseName;
        this.supplierName = supplierName;
        this.etRemark = etRemark;
        this.totalMoney = totalMoney;
        this.actionText = actionText;
        this.cartRecycler = cartRecycler;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PurchaseRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unattached inflation returns the layout root that bind casts. A true attachToParent needs a
     * non-null parent for addView.
     */
    public static PurchaseRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_purchase_registration_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PurchaseRegistrationBinding bind(View rootView) {
        // Each branch stores its id first, so a failed test falls through to the throw with id
        // naming that view. With remark_et absent, for instance, the message names remark_et, and
        // totalMoney, btnConfirm and recyclerView are never looked up.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.warehouseName;
            NormalTextView warehouseName = ViewBindings.findChildViewById(rootView, id);
            if (warehouseName != null) {
                id = R.id.supplierName;
                NormalTextView supplierName = ViewBindings.findChildViewById(rootView, id);
                if (supplierName != null) {
                    id = R.id.remark_et;
                    EditText etRemark = ViewBindings.findChildViewById(rootView, id);
                    if (etRemark != null) {
                        id = R.id.totalMoney;
                        NormalTextView totalMoney = ViewBindings.findChildViewById(rootView, id);
                        if (totalMoney != null) {
                            id = R.id.btnConfirm;
                            NormalTextView actionText = ViewBindings.findChildViewById(rootView, id);
                            if (actionText != null) {
                                id = R.id.recyclerView;
                                RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
                                if (cartRecycler != null) {
                                    // The cast throws ClassCastException unless the root is a
                                    // LinearLayout.
                                    return new PurchaseRegistrationBinding((LinearLayout) rootView, titleBar, warehouseName, supplierName, etRemark, totalMoney, actionText, cartRecycler);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
