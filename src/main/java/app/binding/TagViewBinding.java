/*
 * Binds the tag-editing layout: a red-star title, a delete image, unit hint and unit text views, a
 * format container and an add-format text view. Three inflate overloads narrow down to the one
 * that takes attachToParent, and all of them reach bind. bind resolves the six children in a fixed
 * order and throws on the first one that is absent. The root is kept twice, as rootView behind
 * getRoot and as the public tagView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.RedStarTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.tag_view; every field is a view looked up by id in bind.
 */
public final class TagViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RedStarTitleView titleView;
    @NonNull
    public final ImageView deleteWay;
    @NonNull
    public final TextView unitHint;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final LinearLayout formatContainer;
    @NonNull
    public final TextView addFormatContainer;
    /** The root, under the name ClickDispatcher reads. */
    @NonNull
    public final ConstraintLayout tagView;

    /**
     * Public and unchecked. tagView is not a parameter but is set from rootView, so the two fields
     * always refer to the same object.
     */
    public TagViewBinding(@NonNull ConstraintLayout rootView, @NonNull RedStarTitleView titleView, @NonNull ImageView deleteWay, @NonNull TextView unitHint, @NonNull TextView unitText, @NonNull LinearLayout formatContainer, @NonNull TextView addFormatContainer) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.deleteWay = deleteWay;
        this.unitHint = unitHint;
        this.unitText = unitText;
        this.formatContainer = formatContainer;
        this.addFormatContainer = addFormatContainer;
        this.tagView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root. With attachToParent true the
        // view is added by hand, and a null parent then throws in addView.
        View root = inflater.inflate(R.layout.tag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagViewBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return with id still set to the lookup that failed. If both
        // unit_text and format_container are absent, the message names unit_text.
        missingId: {
            id = R.id.title_view;
            RedStarTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.delete_way;
            ImageView deleteWay = ViewBindings.findChildViewById(rootView, id);
            if (deleteWay == null) {
                break missingId;
            }
            id = R.id.unit_hint;
            TextView unitHint = ViewBindings.findChildViewById(rootView, id);
            if (unitHint == null) {
                break missingId;
            }
            id = R.id.unit_text;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            id = R.id.format_container;
            LinearLayout formatContainer = ViewBindings.findChildViewById(rootView, id);
            if (formatContainer == null) {
                break missingId;
            }
            id = R.id.add_format_container;
            TextView addFormatContainer = ViewBindings.findChildViewById(rootView, id);
            if (addFormatContainer == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed. The cast throws ClassCastException when
            // the layout root is not a ConstraintLayout.
            return new TagViewBinding((ConstraintLayout) rootView, titleView, deleteWay, unitHint, unitText, formatContainer, addFormatContainer);
        }
        // getResourceName yields the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
