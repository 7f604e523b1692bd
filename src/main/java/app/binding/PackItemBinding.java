/*
 * Binds the item_vip row layout to three public views, icon, name and represent. It uses the same
 * inflate-then-bind path as the other row bindings here, with the root kept as a plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * VIP package row: icon, name and description.
 */
public final class PackItemBinding implements ViewBinding {
    public final View rootView;
    public final ImageView icon;
    public final TextView name;
    public final TextView represent;

    public PackItemBinding(View rootView, ImageView icon, TextView name, TextView represent) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.represent = represent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PackItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching, so the returned object is the row's own root. When
     * attachToParent is true, parent must be non-null because the row is added with addView.
     */
    public static PackItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup returns null for an id the layout lacks, and that field is then null; nothing
     * here throws.
     */
    public static PackItemBinding bind(View rootView) {
        return new PackItemBinding(
                rootView,
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.icon),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.name),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.represent));
    }
}
