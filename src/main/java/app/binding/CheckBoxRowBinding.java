package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * A row with a checkbox and its label under a ConstraintLayout root. b() returns the root.
 */
public final class CheckBoxRowBinding implements a_2 {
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
    public View b() {
        return root;
    }

}
