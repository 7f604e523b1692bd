package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;

/**
 * A root ConstraintLayout with one image view. b() returns the root unchanged.
 */
public final class ImageBinding implements a_2 {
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
    public View b() {
        return root;
    }

}
