/*
 * Wraps a ConstraintLayout root together with an int kind. inflate always builds the
 * fragment_register layout with kind 0, looks up no children and only casts the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutSwitchBinding implements ViewBinding {

    public final int kind;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Every kind, 0 or any other, returns the same layout, so getRoot gives one view however
        // the binding was created.
        switch (kind) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }


    @NonNull
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * The constructor takes the layout first and the kind second.
     */
    public ConstraintLayoutSwitchBinding(@NonNull ConstraintLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    public static ConstraintLayoutSwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ConstraintLayoutSwitchBinding((ConstraintLayout) root, 0);
    }
}
