/*
 * Wraps a LinearLayoutCompat row that holds an icon and a label. bind finds both under rootView's
 * children by id and builds the binding, or throws NullPointerException naming the id that failed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * The root here is a LinearLayoutCompat, not a ConstraintLayout, so code that casts getRoot() to
 * ConstraintLayout would fail for this binding.
 */
public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final NormalTextView label;

    public IconLabelBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull AppCompatImageView icon,
            @NonNull NormalTextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // id is reused so the shared throw reports R.id.icon when the icon is missing and
        // R.id.label when only the label is.
        int id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.label;
            NormalTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // Both views were checked non-null. A view of the wrong class at either id fails
                // with ClassCastException at its assignment instead.
                return new IconLabelBinding((LinearLayoutCompat) rootView, icon, label);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
