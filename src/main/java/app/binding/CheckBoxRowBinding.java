/*
 * Binds R.layout.enterprise_item. inflate creates the row and passes it to bind, which needs a
 * checkbox with id check_box and a NormalTextView with id company_name_et under rootView's
 * children, and throws NullPointerException naming the id last tried when a lookup returns null.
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

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * A row with a checkbox and its label under a ConstraintLayout root. getRoot() returns the root.
 */
public final class CheckBoxRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final NormalTextView label;

    public CheckBoxRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull NormalTextView label
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent here only shapes layout parameters. attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.enterprise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckBoxRowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the shared throw below reports the one that
        // failed: check_box if the first lookup fails, company_name_et if only the second does.
        int id = R.id.check_box;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.company_name_et;
            NormalTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // Throws ClassCastException if the row's root is not a ConstraintLayout.
                return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, label);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
