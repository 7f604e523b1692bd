/*
 * Binds the address_item_layout row, a ConstraintLayout with a title text and an address text,
 * both required. inflate creates the row and passes it to bind, which looks up the title before
 * the address.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class ConstraintTwoTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final NormalTextView secondText;

    public ConstraintTwoTextBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull NormalTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; addView below attaches the
        // row and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.address_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTwoTextBinding bind(@NonNull View rootView) {
        // id starts at R.id.title and moves to R.id.address only after the title is found, so the
        // throw names the first view that is missing.
        int id = R.id.title;
        NormalTextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = R.id.address;
            NormalTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new ConstraintTwoTextBinding((ConstraintLayout) rootView, firstText, secondText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
