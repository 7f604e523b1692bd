/*
 * Wraps a layout whose root is itself a BoldTextView, so the binding holds no child views: inflate
 * creates the view and bind only checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BoldTextView;

public final class BoldTextBinding implements ViewBinding {

    @NonNull
    public final BoldTextView root;

    public BoldTextBinding(@NonNull BoldTextView root) {
        this.root = root;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static BoldTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view; addView below does the adding, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.bank_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoldTextBinding bind(@NonNull View rootView) {
        // A null rootView gets an explicit NullPointerException with the message "rootView"; a
        // non-null root that is not a BoldTextView fails the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BoldTextBinding((BoldTextView) rootView);
    }
}
