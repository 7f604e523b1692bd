/*
 * Binds activity_main: a FrameLayout container and a HomeNavigationView under a LinearLayout root.
 * inflate inflates the layout unattached, adds it to parent if asked, then bind looks up both
 * views. The binding is returned only when both are found; otherwise a NullPointerException names
 * the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivityMainBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.FrameLayout container;
    public final com.lanmetor.warehouse.widget.HomeNavigationView navigation;

    private ActivityMainBinding(android.widget.LinearLayout rootView, android.widget.FrameLayout container, com.lanmetor.warehouse.widget.HomeNavigationView navigation) {
        this.rootView = rootView;
        this.container = container;
        this.navigation = navigation;
    }

    /**
     * Overrides getRoot with the narrower LinearLayout return type, so callers need no cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null for the addView call.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // A break skips to the throw while id still holds the id that failed.
        missingId: {
            id = R.id.container;
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.navigation;
            com.lanmetor.warehouse.widget.HomeNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityMainBinding((android.widget.LinearLayout) rootView, container, navigation);
        }
        // Reached only if the container or navigation lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
