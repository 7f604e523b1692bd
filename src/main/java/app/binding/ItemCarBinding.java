/*
 * Wraps one cart row view and its children. It has no inflate. bind looks up the seven children by
 * id without checking them, so it never throws for a missing view.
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
 * Row of the sales cart: goods, specification, price, count, subtotal and a delete icon.
 */
public final class ItemCarBinding implements ViewBinding {
    /**
     * Public and typed as plain View, so the row's root can be any view type.
     */
    public final View rootView;
    public final View line;
    public final TextView nameView;
    public final TextView specView;
    public final TextView priceView;
    public final TextView subtotalView;
    public final TextView numberView;
    public final ImageView iconView;

    public ItemCarBinding(View rootView, View line, TextView nameView, TextView specView, TextView priceView, TextView subtotalView, TextView numberView, ImageView iconView) {
        this.rootView = rootView;
        this.line = line;
        this.nameView = nameView;
        this.specView = specView;
        this.priceView = priceView;
        this.subtotalView = subtotalView;
        this.numberView = numberView;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCarBinding bind(View rootView) {
        // Each lookup may return null, so a missing id yields a null field, and the failure only
        // surfaces later when a caller touches that field. For example, a row without delete_iv
        // gives iconView == null, and setting a click listener on it then throws
        // NullPointerException.
        return new ItemCarBinding(
                rootView,
                ViewBindings.<View>findChildViewById(rootView, R.id.line),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsSpecification),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.price),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.subtotal),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.number),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.delete_iv));
    }
}
