/*
 * Wraps an already inflated row by looking up its name text and icon, keeping the row as root.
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
 * Enterprise version row: name and a selected icon.
 */
public final class VersionItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView name;
    public final ImageView icon;

    public VersionItemBinding(View rootView, TextView name, ImageView icon) {
        this.rootView = rootView;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VersionItemBinding bind(View rootView) {
        // Neither lookup is checked, so a name or icon id that is not found leaves that field null
        // rather than throwing.
        return new VersionItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.name),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.icon));
    }
}
