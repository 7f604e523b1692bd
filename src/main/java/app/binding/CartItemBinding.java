/*
 * Wraps an already inflated row: bind looks up five text views by id and passes them to the
 * constructor. There is no inflate method, so the caller creates the row view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Goods row of a sale detail: name, specification, price, quantity and subtotal.
 */
public final class CartItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView goodsName;
    public final TextView goodsSpecification;
    public final TextView price;
    public final TextView quantity;
    public final TextView subtotal;

    /**
     * Nothing is checked here or in bind, so an id absent from the row leaves its field null.
     */
    public CartItemBinding(View rootView, TextView goodsName, TextView goodsSpecification, TextView price, TextView quantity, TextView subtotal) {
        this.rootView = rootView;
        this.goodsName = goodsName;
        this.goodsSpecification = goodsSpecification;
        this.price = price;
        this.quantity = quantity;
        this.subtotal = subtotal;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CartItemBinding bind(View rootView) {
        // The arguments follow constructor order. Since all five are TextView, a reordering would
        // still compile but would put views in the wrong fields.
        return new CartItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsSpecification),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.price),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.quantity),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.subtotal));
    }
}
