/*
 * Gives typed access to the banner image and the skip text of the splash_activity layout, built
 * either through inflate or through bind on an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Private, so callers reach the FrameLayout only through getRoot, whose return type is
     * narrowed to FrameLayout.
     */
    private final android.widget.FrameLayout rootView;
    public final android.widget.ImageView banner;
    public final android.widget.TextView jumpBtn;

    private ActivitySplashBinding(android.widget.FrameLayout rootView, android.widget.ImageView banner, android.widget.TextView jumpBtn) {
        this.rootView = rootView;
        this.banner = banner;
        this.jumpBtn = jumpBtn;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params. With attachToParent true it must be non-null, because
     * addView is then called on it.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id;
        // The first null breaks out of the labeled block and leaves id set to the view that was
        // not found, so the code after the block can name it. Reaching the return means both views
        // exist.
        missingId: {
            id = R.id.banner;
            android.widget.ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.jump_btn;
            android.widget.TextView jumpBtn = ViewBindings.findChildViewById(rootView, id);
            if (jumpBtn == null) {
                break missingId;
            }
            return new ActivitySplashBinding((android.widget.FrameLayout) rootView, banner, jumpBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
