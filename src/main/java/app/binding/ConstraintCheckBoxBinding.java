/*
 * Binds a ConstraintLayout row holding one required AppCompatCheckBox. inflate builds the row from
 * its layout and hands it to bind, which checks for the check box and casts the root.
 */
package app.binding;

import com.lanmetor.warehouse.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintCheckBoxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatCheckBox checkBox;

    public ConstraintCheckBoxBinding(@NonNull ConstraintLayout root, @NonNull AppCompatCheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintCheckBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent's layout params; the manual
        // addView afterwards attaches the row, and a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.fomat_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintCheckBoxBinding bind(@NonNull View rootView) {
        // findChildViewById returns null rather than throwing when the id is absent, so this null
        // check is what turns a layout mismatch into the named NullPointerException.
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
        if (checkBox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.check_box);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ConstraintCheckBoxBinding((ConstraintLayout) rootView, checkBox);
    }
}
