package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Binding for a ConstraintLayout root with two NormalTextViews. The constructor does no lookup or
 * null check, so callers must pass views that already exist.
 */
public final class ConstraintTextPairBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final NormalTextView secondText;

    public ConstraintTextPairBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull NormalTextView secondText) {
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
