/*
 * Binds the mine_feature_item_layout item: a LinearLayoutCompat root with a required icon image
 * and title text. inflate creates the item and delegates to bind, which checks the icon before the
 * title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.NormalTextView;

public final class LinearImageTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final NormalTextView text;

    public LinearImageTextBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView image, @NonNull NormalTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    public static LinearImageTextBinding inflate(LayoutInflater inflater) {
        // With no parent there are no parent layout params and nothing is attached; the caller
        // adds the returned root.
        return inflate(inflater, null, false);
    }

    public static LinearImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; addView below attaches the
        // item and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_feature_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearImageTextBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a check fails control falls through to the throw
        // with id naming that view, e.g. R.id.title when only the icon is found.
        id = R.id.icon;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.title;
            NormalTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The root cast throws ClassCastException if the root is not a LinearLayoutCompat.
                return new LinearImageTextBinding((LinearLayoutCompat) rootView, image, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
