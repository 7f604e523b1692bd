/*
 * Binds one row of item_purchase_car_layout. inflate builds the row, adds it to the parent if
 * asked, and hands it to bind, which collects six child views by ID into public fields. Unlike the
 * other bindings here, bind checks nothing, so the binding is built even when a view is absent.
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
 * Purchase cart row: goods, specification, quantity, price, total and a delete icon.
 */
public final class RedisCartItemBinding implements ViewBinding {
    /**
     * Kept as a plain View and never cast, so any top element type works for the row layout.
     */
    public final View rootView;
    public final TextView goodsName;
    public final TextView specification;
    public final TextView quantity;
    public final TextView price;
    public final TextView totalPrice;
    public final ImageView deleteIcon;

    public RedisCartItemBinding(View rootView, TextView goodsName, TextView specification, TextView quantity, TextView price, TextView totalPrice, ImageView deleteIcon) {
        this.rootView = rootView;
        this.goodsName = goodsName;
        this.specification = specification;
        this.quantity = quantity;
        this.price = price;
        this.totalPrice = totalPrice;
        this.deleteIcon = deleteIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RedisCartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RedisCartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_purchase_car_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RedisCartItemBinding bind(View rootView) {
        // Each lookup returns null when the ID is not found under the row, and that null is stored
        // as is. A caller using a field whose view is absent, such as delete_iv, gets a
        // NullPointerException when it uses the field rather than at bind.
        return new RedisCartItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.specificationName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.quantity),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.price),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.total_price),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.delete_iv));
    }
}
