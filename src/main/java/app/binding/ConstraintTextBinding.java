/*
 * Holds a ConstraintLayout root and one text view; with no inflate or bind here, callers find both
 * views themselves and the constructor only stores them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

public final class ConstraintTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NormalTextView text;

    public ConstraintTextBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView text) {
        this.root = root;
        this.text = text;
    }
    @NonNull @Override public final View getRoot() {
        return root;
    }
}
