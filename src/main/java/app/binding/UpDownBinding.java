/*
 * Binds an up icon, a down icon and a label inflated directly into a caller's parent, with that
 * parent as the root. inflate checks the parent, inflates into it and binds it, and bind throws on
 * the first of the three ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Binding for R.layout.view_up_down, a merge layout inflated into an UpDownView; the root is that
 * parent.
 */
public final class UpDownBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView downIcon;

    @NonNull
    public final NormalTextView label;

    @NonNull
    public final AppCompatImageView upIcon;

    private UpDownBinding(@NonNull View rootView, @NonNull AppCompatImageView downIcon,
            @NonNull NormalTextView label, @NonNull AppCompatImageView upIcon) {
        this.rootView = rootView;
        this.downIcon = downIcon;
        this.label = label;
        this.upIcon = upIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpDownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException named parent instead of failing
        // inside inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this overload attaches the layout's views to it, which is why
        // bind receives parent and not a separate root.
        inflater.inflate(R.layout.view_up_down, parent);
        return bind(parent);
    }

    @NonNull
    public static UpDownBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order iv_down, label, iv_up. The first missing id is the one named, so
        // with label and iv_up both absent the message names label.
        missingId: {
            id = R.id.iv_down;
            AppCompatImageView downIcon = ViewBindings.findChildViewById(rootView, id);
            if (downIcon == null) {
                break missingId;
            }
            id = R.id.label;
            NormalTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.iv_up;
            AppCompatImageView upIcon = ViewBindings.findChildViewById(rootView, id);
            if (upIcon == null) {
                break missingId;
            }
            // No cast is applied to the root, so any parent class is accepted.
            return new UpDownBinding(rootView, downIcon, label, upIcon);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
