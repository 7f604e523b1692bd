/*
 * Inflates R.layout.item_supplier_layout and, in the same call, looks up an image and two text
 * views through CommonUtils.findViewByIdRecursive. It returns an ImageTextBinding, or throws
 * NullPointerException for the first id that returns null. With no bind method, only views
 * inflated here can be wrapped.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final NormalTextView textA;

    @NonNull
    public final NormalTextView textB;

    public ImageTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView image,
            @NonNull NormalTextView textA,
            @NonNull NormalTextView textB
    ) {
        this.root = root;
        this.image = image;
        this.textA = textA;
        this.textB = textB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent) {
        // parent supplies layout parameters only, and the view stays detached.
        View root = inflater.inflate(R.layout.item_supplier_layout, parent, false);

        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = CommonUtils.findViewByIdRecursive(root, id);

            if (image != null) {
                id = R.id.text_a;
                NormalTextView textA = CommonUtils.findViewByIdRecursive(root, id);

                if (textA != null) {
                    id = R.id.text_b;
                    NormalTextView textB = CommonUtils.findViewByIdRecursive(root, id);

                    if (textB != null) {
                        // Throws ClassCastException if the inflated root is not a
                        // ConstraintLayout.
                        return new ImageTextBinding((ConstraintLayout) root, image, textA, textB);
                    }
                }
            }
            // Reached when any check fails. id is then R.id.image, R.id.text_a or R.id.text_b,
            // whichever came back null first.
            break missingId;
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
