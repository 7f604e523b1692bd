package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A root ConstraintLayout with one image view. getRoot() returns the root unchanged.
 */
public final class ImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    public ImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView image
    ) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
