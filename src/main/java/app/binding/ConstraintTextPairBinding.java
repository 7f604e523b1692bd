/*
 * Binds the self_commodity_unit_item_layout row: a ConstraintLayout with two required text views
 * under the ids right_index and unit. inflate creates the row and delegates to bind, which checks
 * the views in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.NormalTextView;

public final class ConstraintTextPairBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final NormalTextView secondText;

    public ConstraintTextPairBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull NormalTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    public static ConstraintTextPairBinding inflate(LayoutInflater inflater) {
        // With no parent the row gets no parent layout params and stays unattached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static ConstraintTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.self_commodity_unit_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintTextPairBinding bind(View rootView) {
        // Nested ifs stand in for a labeled block: id is set before each lookup, so when an if
        // fails control falls through to the throw with id naming the missing view, e.g. R.id.unit
        // when only the first view is found.
        int id;
        id = R.id.right_index;
        NormalTextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = R.id.unit;
            NormalTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                // A root that is not a ConstraintLayout fails this cast with ClassCastException.
                return new ConstraintTextPairBinding((ConstraintLayout) rootView, firstText, secondText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
