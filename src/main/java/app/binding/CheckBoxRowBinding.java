package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * A row with a checkbox and its label under a ConstraintLayout root. getRoot() returns the root.
 */
public final class CheckBoxRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final NormalTextView label;

    public CheckBoxRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull NormalTextView label
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
