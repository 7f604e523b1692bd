/*
 * Binds two different layouts through one class. The one-argument inflate uses one layout with
 * layoutType 0, and the parent-aware inflate uses another with layoutType 1. The private bind
 * chooses which two child IDs to look up from that type. Each layout needs both children, and they
 * are exposed only as plain views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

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

    /**
     * Always inflates the type 0 layout without a parent. Unlike the other overloads in this
     * package, it does not delegate to the three-argument inflate, so the two overloads bind
     * different layouts.
     */
    public static RootLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_sale_report, null, false), 0);
    }

    public static RootLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, 1);
    }

    private static RootLayoutBinding bind(View rootView, int layoutType) {
        // id tracks the current lookup so that a failure can name it. Type 0 looks for title_bar
        // and then content; any other type looks for tv and then selected.
        int id = layoutType == 0 ? R.id.title_bar : R.id.tv;
        View firstView = ViewBindings.findChildViewById(rootView, id);
        if (firstView != null) {
            id = layoutType == 0 ? R.id.content : R.id.selected;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView != null) {
                return new RootLayoutBinding((ConstraintLayout) rootView, firstView, secondView, layoutType);
            }
        }
        // Reached when either lookup fails, with id still holding the ID that came back null. For
        // example, if title_bar was found but content was not, the message names content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
