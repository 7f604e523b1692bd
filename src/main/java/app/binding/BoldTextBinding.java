package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BoldTextView;

/**
 * Binding whose root is itself a BoldTextView, with no child views.
 */
public final class BoldTextBinding implements ViewBinding {

    @NonNull
    public final BoldTextView root;

    public BoldTextBinding(@NonNull BoldTextView root) {
        this.root = root;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
