/*
 * Binds four required children of a dialog layout whose root is a FrameLayout. The single inflate
 * overload never attaches the view, so the caller must place getRoot() itself. bind resolves the
 * children in order and throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Binding for R.layout.dialog_edit_store: back button (dialog_cancel), divider (dialog_line),
 * save button (store_edit) and status text (store_stop) in a FrameLayout root.
 */
public final class StoreEditBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final NormalTextView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final NormalTextView saveButton;
    @NonNull
    public final NormalTextView statusText;

    /**
     * Public, so an instance can be built from existing views, skipping the lookups and their
     * checks.
     */
    public StoreEditBinding(@NonNull FrameLayout root, @NonNull NormalTextView backButton, @NonNull View divider,
                            @NonNull NormalTextView saveButton, @NonNull NormalTextView statusText) {
        this.root = root;
        this.backButton = backButton;
        this.divider = divider;
        this.saveButton = saveButton;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static StoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent may be null. attachToRoot is false, so a non-null parent only provides layout
        // params, and the inflated view stays unattached.
        return bind(inflater.inflate(R.layout.dialog_edit_store, parent, false));
    }

    @NonNull
    public static StoreEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_cancel;
            NormalTextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.dialog_line;
            // Typed as View, so only the presence of the id is required.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.store_edit;
            NormalTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.store_stop;
            NormalTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new StoreEditBinding((FrameLayout) rootView, backButton, divider, saveButton, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
