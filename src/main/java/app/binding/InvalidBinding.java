/*
 * Wraps the inflated dialog_invalid_layout view tree and exposes its FrameLayout root and two text
 * buttons as final fields. inflate delegates to bind, and bind resolves each child by id, failing
 * at once when one is absent.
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
 * Binding for R.layout.dialog_invalid_layout: confirm (dialog_confirm) and cancel (dialog_cancel)
 * buttons in a FrameLayout root.
 */
public final class InvalidBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final NormalTextView confirm;
    @NonNull
    public final NormalTextView cancel;

    public InvalidBinding(@NonNull FrameLayout root, @NonNull NormalTextView confirm, @NonNull NormalTextView cancel) {
        this.root = root;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters and the
        // returned view is the layout root. A null parent is allowed here.
        return bind(inflater.inflate(R.layout.dialog_invalid_layout, parent, false));
    }

    @NonNull
    public static InvalidBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in order, confirm then cancel. Breaking out of the block leaves id on
        // the first one not found, so the exception names exactly that id.
        missingId: {
            id = R.id.dialog_confirm;
            NormalTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.dialog_cancel;
            NormalTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new InvalidBinding((FrameLayout) rootView, confirm, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
