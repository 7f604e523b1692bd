package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layouts with a ConstraintLayout root and two child views. layoutType is stored as
 * given, but getRoot returns rootLayout for every value.
 */
public final class RootLayoutBinding implements ViewBinding {
    // Selects which of the two layouts sharing this binding class is bound
    public final int layoutType;
    public final ConstraintLayout rootLayout;
    public final View firstView;
    public final View secondView;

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

    public RootLayoutBinding(ConstraintLayout constraintLayout, View view, View view2, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = constraintLayout;
        this.firstView = view;
        this.secondView = view2;
    }
}
