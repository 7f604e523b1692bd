/*
 * Wraps a ConstraintLayout root and one required NormalTextView child, looked up by numeric ID.
 * bind is the only factory here and always sets layoutType to 1. The constructor accepts any
 * layoutType, but getRoot returns the same root whatever its value.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.widget.NormalTextView;

public final class SingleTextBinding implements ViewBinding {
    // Selects which of the two layouts sharing this binding class is bound
    public final int layoutType;
    public final ConstraintLayout rootLayout;
    public final View contentView;

    public final ConstraintLayout getRootLayout() {
        switch (layoutType) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * contentView is declared as View, so callers cast it to NormalTextView before using text
     * methods.
     */
    public SingleTextBinding(ConstraintLayout constraintLayout, View view, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = constraintLayout;
        this.contentView = view;
    }

    /**
     * Throws a NullPointerException naming the child's resource when the lookup returns null, and
     * a ClassCastException if the root is not a ConstraintLayout.
     */
    public static SingleTextBinding bind(View view) {
        NormalTextView normalTextView = (NormalTextView) ViewBindings.findChildViewById(view, 2131230885);
        if (normalTextView != null) {
            return new SingleTextBinding((ConstraintLayout) view, normalTextView, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131230885)));
    }
}
