package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import c1.a_2;

/**
 * The root is typed as a plain View, so b() may return any view type. It holds an icon and an
 * input.
 */
public final class InputRowBinding implements a_2 {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatEditText input;

    public InputRowBinding(
            @NonNull View root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatEditText input
    ) {
        this.root = root;
        this.icon = icon;
        this.input = input;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

}
