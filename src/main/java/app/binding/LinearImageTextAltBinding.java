/*
 * Binds the navigation_item_view layout: a LinearLayoutCompat root holding an image under tab_iv
 * and a text under tab_txt, both required. inflate creates the item and delegates to bind, which
 * checks the image first and names the first missing id in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import androidx.annotation.Nullable;

public final class LinearImageTextAltBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final NormalTextView text;

    public LinearImageTextAltBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView image, @NonNull NormalTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    public static LinearImageTextAltBinding inflate(LayoutInflater inflater) {
        // With no parent there are no parent layout params and nothing is attached; the caller
        // adds the returned root.
        return inflate(inflater, null, false);
    }

    public static LinearImageTextAltBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, which may be null, only supplies layout params here; addView below attaches the
        // item, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.navigation_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearImageTextAltBinding bind(View rootView) {
        int id;
        // A break from either lookup jumps past the return to the throw, with id still holding the
        // failed lookup's id.
        missingId: {
            id = R.id.tab_iv;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.tab_txt;
            NormalTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new LinearImageTextAltBinding((LinearLayoutCompat) rootView, image, text);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
