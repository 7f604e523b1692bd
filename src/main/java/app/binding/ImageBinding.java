/*
 * Binds a ConstraintLayout root that contains one AppCompatImageView with id image. bind returns
 * the pair, or throws NullPointerException naming the id when the image is absent.
 */
package app.binding;

import com.lanmetor.warehouse.R;
import androidx.viewbinding.ViewBindings;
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

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        // With a single lookup, the id is used directly instead of a tracking variable. The search
        // covers rootView's children, not rootView itself.
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new ImageBinding((ConstraintLayout) rootView, image);
    }
}
