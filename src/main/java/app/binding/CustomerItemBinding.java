/*
 * Wraps the store_customers_item_recycler layout. Both inflate overloads create the root view and
 * attach it if asked, then pass it to bind, which finds the icon, clientName and phone children
 * and stores them with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Customer row: avatar, name and phone.
 */
public final class CustomerItemBinding implements ViewBinding {
    public final View rootView;
    public final ImageView icon;
    public final TextView clientName;
    public final TextView phone;

    public CustomerItemBinding(View rootView, ImageView icon, TextView clientName, TextView phone) {
        this.rootView = rootView;
        this.icon = icon;
        this.clientName = clientName;
        this.phone = phone;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CustomerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the inflated root rather than
        // the parent, while parent still supplies layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.store_customers_item_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No null check is made here, so a child the layout lacks is stored as null instead of raising
     * an error.
     */
    public static CustomerItemBinding bind(View rootView) {
        return new CustomerItemBinding(
                rootView,
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.icon),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.clientName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.phone));
    }
}
