package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Two text views under a ConstraintLayout root, passed in by the caller. Nothing is checked for
 * null, and getRoot returns rootLayout.
 */
public final class TwoTextBinding3 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final NormalTextView primaryText;
    public final NormalTextView secondaryText;

    public TwoTextBinding3(ConstraintLayout constraintLayout, NormalTextView normalTextView, NormalTextView normalTextView2) {
        this.rootLayout = constraintLayout;
        this.primaryText = normalTextView;
        this.secondaryText = normalTextView2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
