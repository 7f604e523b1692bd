/*
 * Binds a dialog layout whose LinearLayout root holds a title, an image, a checkbox, a
 * RecyclerView list and a confirm text. Every inflate overload ends in the three-argument form,
 * which inflates the root detached, adds it to parent when asked and calls bind. bind finds five
 * children by id in order and throws a NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_fruit_unit_layout; every field is a view looked up by id in bind.
 */
public final class FruitUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView fruitIv;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView confirm;

    public FruitUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView fruitIv, @NonNull CheckBox checkbox, @NonNull RecyclerView list, @NonNull TextView confirm) {
        this.rootView = rootView;
        this.title = title;
        this.fruitIv = fruitIv;
        this.checkbox = checkbox;
        this.list = list;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FruitUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * This overload always passes false, so parent only supplies layout params and the caller must
     * add getRoot to a container itself.
     */
    @NonNull
    public static FruitUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FruitUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the dialog root instead of parent, which
        // bind needs; the addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fruit_unit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FruitUnitBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break leaves it on the missing view; with checkbox
        // absent, title and fruit_iv were found, and list and confirm are not searched.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.fruit_iv;
            ImageView fruitIv = ViewBindings.findChildViewById(rootView, id);
            if (fruitIv == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root throws ClassCastException
            // after all five children are found.
            return new FruitUnitBinding((LinearLayout) rootView, title, fruitIv, checkbox, list, confirm);
        }
        // getResourceName maps the int id to its package:type/entry name for the exception
        // message, e.g. one ending in id/checkbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
