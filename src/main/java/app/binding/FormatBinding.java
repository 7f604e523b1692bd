/*
 * Binds a row layout whose LinearLayout root holds text labels, two editable inputs and a delete
 * image. Every inflate overload ends in the three-argument form, which inflates the row detached,
 * adds it to parent when asked and hands it to bind. bind looks up six ids in a fixed order and
 * throws a NullPointerException naming the first one it does not find. itemView and getRoot return
 * the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.way_item_layout; every field is a view looked up by id in bind.
 */
public final class FormatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tips;
    @NonNull
    public final AppCompatEditText formatNameView;
    @NonNull
    public final TextView unitB;
    @NonNull
    public final AppCompatEditText unitEt;
    @NonNull
    public final TextView unitC;
    @NonNull
    public final ImageView deleteWay;
    /** The root, under the name ClickDispatcher reads. */
    @NonNull
    public final LinearLayout itemView;

    /**
     * Public, so callers can also build a binding from views they already hold; itemView is given
     * rootView, so both names refer to one object.
     */
    public FormatBinding(@NonNull LinearLayout rootView, @NonNull TextView tips, @NonNull AppCompatEditText formatNameView, @NonNull TextView unitB, @NonNull AppCompatEditText unitEt, @NonNull TextView unitC, @NonNull ImageView deleteWay) {
        this.rootView = rootView;
        this.tips = tips;
        this.formatNameView = formatNameView;
        this.unitB = unitB;
        this.unitEt = unitEt;
        this.unitC = unitC;
        this.deleteWay = deleteWay;
        this.itemView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no layout params from a container and stays detached until
        // the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // FormatItemView inflates its row into itself, so a given parent is attached to.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false still lets the inflater take layout params from parent but returns
        // the row root instead of parent, which is what bind must receive; the row is added by
        // hand afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.way_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormatBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup so a break leaves it on the absent view; lookups stop at
        // the first miss, so with unit_b absent, unit_et, unit_c and delete_way are not searched.
        missingId: {
            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }
            id = R.id.format_name_view;
            AppCompatEditText formatNameView = ViewBindings.findChildViewById(rootView, id);
            if (formatNameView == null) {
                break missingId;
            }
            id = R.id.unit_b;
            TextView unitB = ViewBindings.findChildViewById(rootView, id);
            if (unitB == null) {
                break missingId;
            }
            id = R.id.unit_et;
            AppCompatEditText unitEt = ViewBindings.findChildViewById(rootView, id);
            if (unitEt == null) {
                break missingId;
            }
            id = R.id.unit_c;
            TextView unitC = ViewBindings.findChildViewById(rootView, id);
            if (unitC == null) {
                break missingId;
            }
            id = R.id.delete_way;
            ImageView deleteWay = ViewBindings.findChildViewById(rootView, id);
            if (deleteWay == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all six children are found; a root of
            // another type throws ClassCastException here.
            return new FormatBinding((LinearLayout) rootView, tips, formatNameView, unitB, unitEt, unitC, deleteWay);
        }
        // getResourceName turns the int id into its package:type/entry form for the message, for
        // example one ending in id/unit_b.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
