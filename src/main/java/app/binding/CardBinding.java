/*
 * Inflates R.layout.item_tree_layout and binds it in the same call, since this class has no
 * separate bind. inflate looks up three required children through
 * CommonUtils.findViewByIdRecursive, nesting each check inside the previous one. It returns a
 * CardBinding once all three are found, or throws NullPointerException naming the first id that
 * came back null.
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

/**
 * When built by inflate, root and layout are the same ConstraintLayout instance, and getRoot()
 * returns it.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final NormalTextView textValue;

    public CardBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull AppCompatImageView image,
            @NonNull ConstraintLayout layout,
            @NonNull NormalTextView textValue
    ) {
        this.root = root;
        this.divider = divider;
        this.image = image;
        this.layout = layout;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent) {
        // parent only supplies layout parameters. Passing false keeps the view detached, so the
        // caller must add getRoot() to a container itself.
        View root = inflater.inflate(R.layout.item_tree_layout, parent, false);

        int id;
        missingId: {
            id = R.id.divider;
            View divider = CommonUtils.findViewByIdRecursive(root, id);

            if (divider != null) {
                id = R.id.card_image;
                AppCompatImageView image = CommonUtils.findViewByIdRecursive(root, id);

                if (image != null) {
                    // the root view doubles as the card layout
                    ConstraintLayout layout = (ConstraintLayout) root;
                    id = R.id.text_value;
                    NormalTextView textValue = CommonUtils.findViewByIdRecursive(root, id);

                    if (textValue != null) {
                        return new CardBinding(layout, divider, image, layout, textValue);
                    }
                }
            }
            // Reached when any of the three checks fails, with id holding the id that returned
            // null. Example: if divider was found but the image was not, id is R.id.card_image.
            break missingId;
        }

        // getResourceName turns the int id into its package:type/entry name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
