package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import c1.a_2;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * The root here is a LinearLayoutCompat, not a ConstraintLayout, so code that casts b() to
 * ConstraintLayout would fail for this binding.
 */
public final class IconLabelBinding implements a_2 {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final NormalTextView label;

    public IconLabelBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull AppCompatImageView icon,
            @NonNull NormalTextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

}
