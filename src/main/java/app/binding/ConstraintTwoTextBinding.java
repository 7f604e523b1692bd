package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Holds a ConstraintLayout root and two NormalTextViews. The views are passed in with no lookup
 * and no null check.
 */
public final class ConstraintTwoTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final NormalTextView secondText;

    public ConstraintTwoTextBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull NormalTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
