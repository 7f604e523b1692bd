/*
 * Binds item_purchase_detail_layout, one goods line, to six text views through inflate and bind.
 * The root is kept as a plain View so that any root type fits. The fields are public and are
 * filled in by the caller after bind returns.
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
 * Goods line of a purchase: name, specification, quantity, price, stored number and subtotal.
 */
public final class PurchaseDetailItemBinding implements ViewBinding {
    /**
     * Typed as View, so bind accepts any root without a cast.
     */
    public final View rootView;
    public final TextView goodsName;
    public final TextView goodsSpecification;
    public final TextView quantitySpec;
    public final TextView price;
    public final TextView intoWareNumber;
    public final TextView subtotal;

    public PurchaseDetailItemBinding(View rootView, TextView goodsName, TextView goodsSpecification, TextView quantitySpec, TextView price, TextView intoWareNumber, TextView subtotal) {
        this.rootView = rootView;
        this.goodsName = goodsName;
        this.goodsSpecification = goodsSpecification;
        this.quantitySpec = quantitySpec;
        this.price = price;
        this.intoWareNumber = intoWareNumber;
        this.subtotal = subtotal;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PurchaseDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached keeps the layout root as the return value. A true attachToParent needs
     * a non-null parent for addView.
     */
    public static PurchaseDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_purchase_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are read in field order. Any id missing from the layout leaves its field null, since
     * findChildViewById returns null and nothing here throws.
     */
    public static PurchaseDetailItemBinding bind(View rootView) {
        return new PurchaseDetailItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsSpecification),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.quantity_spec),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.price),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.into_ware_number),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.subtotal));
    }
}
