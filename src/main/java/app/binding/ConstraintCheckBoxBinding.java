package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root with one AppCompatCheckBox. Both views are passed in already
 * found, with no checks.
 */
public final class ConstraintCheckBoxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatCheckBox checkBox;

    public ConstraintCheckBoxBinding(@NonNull ConstraintLayout root, @NonNull AppCompatCheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
