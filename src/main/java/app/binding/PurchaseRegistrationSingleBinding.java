/*
 * Holds the views of activity_purchase_registration_single so a screen can reach them without
 * repeated lookups. inflate builds the view tree and passes it to bind. bind finds five required
 * children by ID in a fixed order and throws if any is absent. getRoot returns the
 * ConstraintLayout root, which the caller sets as content or attaches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Single purchase confirm: total, supplier, remark and confirm button. The screen builds it itself.
 */
public final class PurchaseRegistrationSingleBinding implements ViewBinding {
    /**
     * bind casts the inflated root to this type, so the layout's top element must be a
     * ConstraintLayout or bind throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final NormalTextView actionText;
    public final NormalTextView supplierText;
    /**
     * Bound to the view with ID hintRemark. supplierText is bound to hint_commodity_name, so check
     * the ID in bind before moving either view in the layout.
     */
    public final EditText quantityEdit;
    public final View lineView;
    public final NormalTextView priceText;

    public PurchaseRegistrationSingleBinding(ConstraintLayout root, NormalTextView actionText, NormalTextView supplierText, EditText quantityEdit, View lineView, NormalTextView priceText) {
        this.root = root;
        this.actionText = actionText;
        this.supplierText = supplierText;
        this.quantityEdit = quantityEdit;
        this.lineView = lineView;
        this.priceText = priceText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's top element do not become
     * layout params until the root is attached somewhere.
     */
    public static PurchaseRegistrationSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and adds the root itself when asked. A non-null parent still lets
     * the inflater build layout params. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static PurchaseRegistrationSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_purchase_registration_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id before searching, so when a check fails id still names the
     * missing view. The first missing view in the order btn, hint_commodity_name, hintRemark,
     * line_t, price_tv is the one reported.
     */
    public static PurchaseRegistrationSingleBinding bind(View rootView) {
        int id;
        id = R.id.btn;
        NormalTextView actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText != null) {
            id = R.id.hint_commodity_name;
            NormalTextView supplierText = ViewBindings.findChildViewById(rootView, id);
            if (supplierText != null) {
                id = R.id.hintRemark;
                EditText quantityEdit = ViewBindings.findChildViewById(rootView, id);
                if (quantityEdit != null) {
                    id = R.id.line_t;
                    View lineView = ViewBindings.findChildViewById(rootView, id);
                    if (lineView != null) {
                        id = R.id.price_tv;
                        NormalTextView priceText = ViewBindings.findChildViewById(rootView, id);
                        if (priceText != null) {
                            return new PurchaseRegistrationSingleBinding((ConstraintLayout) rootView, actionText, supplierText, quantityEdit, lineView, priceText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // package-qualified name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
