/*
 * Binds the dialog_add_commodity_layout layout and its three option texts. The three inflate
 * overloads all lead to the one that inflates and calls bind. bind checks each view and fails with
 * the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_add_commodity_layout; every field is a view looked up by id in bind.
 */
public final class AddCommodityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The field order is first, third, second. It matches the constructor's parameters and the
     * lookup order in bind, so passing the arguments in label order would swap the second and
     * third views.
     */
    @NonNull
    public final TextView firstItem;
    @NonNull
    public final TextView thirdItem;
    @NonNull
    public final TextView secondItem;

    public AddCommodityBinding(@NonNull LinearLayout rootView, @NonNull TextView firstItem, @NonNull TextView thirdItem, @NonNull TextView secondItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.thirdItem = thirdItem;
        this.secondItem = secondItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets that container's layout params
     * but is not added to it.
     */
    @NonNull
    public static AddCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AddCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_commodity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddCommodityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so on a break id names the view that was not found. For a
        // layout lacking third_item, the message names third_item and second_item is never looked
        // up.
        missingId: {
            id = R.id.first_item;
            TextView firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }
            id = R.id.third_item;
            TextView thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }
            id = R.id.second_item;
            TextView secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }
            return new AddCommodityBinding((LinearLayout) rootView, firstItem, thirdItem, secondItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
