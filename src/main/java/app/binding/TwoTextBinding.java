/*
 * Holds a ConstraintLayout root and two NormalTextViews handed to the constructor; with no inflate
 * or bind here, the caller looks up both text views itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * A root ConstraintLayout with two text views. getRoot() returns the root passed to the constructor.
 */
public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NormalTextView textA;

    @NonNull
    public final NormalTextView textB;

    public TwoTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull NormalTextView textA,
            @NonNull NormalTextView textB
    ) {
        this.root = root;
        this.textA = textA;
        this.textB = textB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
