/*
 * Adds the views of R.layout.search_view_layout straight into a caller's parent and binds that
 * parent as the root. inflate requires a parent and uses the two-argument LayoutInflater.inflate,
 * which attaches the inflated views to it. bind then looks up the clear icon and the search input
 * under the parent's children.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * The root is typed as a plain View, so getRoot() may return any view type. It holds an icon and an
 * input.
 */
public final class InputRowBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatEditText input;

    public InputRowBinding(
            @NonNull View root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatEditText input
    ) {
        this.root = root;
        this.icon = icon;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * A null parent is rejected up front with a NullPointerException whose message is parent.
     */
    public static InputRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_view_layout, parent);
        // Binding parent rather than the inflated view means getRoot() returns the caller's
        // parent.
        return bind(parent);
    }

    public static InputRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_clear;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.search_et;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            return new InputRowBinding(rootView, icon, input);
        }
        // id names et_clear or search_et, whichever lookup failed first.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
