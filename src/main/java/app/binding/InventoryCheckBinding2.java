/*
 * Binds the dialog_inventory_check layout, which has a LinearLayout root, two AppCompatEditText
 * inputs and a confirm TextView. The three inflate overloads all end in the three-argument one,
 * which inflates detached, optionally adds the view to the parent and hands it to bind. bind looks
 * up each child by id and throws, naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_inventory_check; every field is a view looked up by id in bind.
 */
public final class InventoryCheckBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText label;
    @NonNull
    public final AppCompatEditText num;
    @NonNull
    public final TextView confirm;

    public InventoryCheckBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatEditText label, @NonNull AppCompatEditText num, @NonNull TextView confirm) {
        this.rootView = rootView;
        this.label = label;
        this.num = num;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InventoryCheckBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InventoryCheckBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static InventoryCheckBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachToRoot, so the returned view is the layout root
        // rather than the parent, and adding it by hand afterwards keeps that return value. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_inventory_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InventoryCheckBinding2 bind(@NonNull View rootView) {
        int id;
        // Lookup order is label, num, confirm. Whichever is missing first is left in id and
        // reported.
        missingId: {
            id = R.id.label;
            AppCompatEditText label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.num;
            AppCompatEditText num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            return new InventoryCheckBinding2((LinearLayout) rootView, label, num, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
