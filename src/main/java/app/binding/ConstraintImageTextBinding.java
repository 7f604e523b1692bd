/*
 * Holds a ConstraintLayout row with an image and a text view. There is no inflate or bind here, so
 * callers find the views themselves and pass them to the constructor, which stores each reference
 * as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

public final class ConstraintImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final NormalTextView text;

    public ConstraintImageTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull NormalTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
