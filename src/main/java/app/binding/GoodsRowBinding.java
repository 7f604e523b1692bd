/*
 * Holds direct references to the six views of one commodity row, so a list adapter can fill them
 * without searching the view tree again. Only bind builds an instance, and there is no inflate
 * here, so the caller must inflate the row layout first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Commodity row: choose box, name, specification, warehouse and a place action.
 */
public final class GoodsRowBinding implements ViewBinding {
    public final View rootView;
    public final CheckBox checkbox;
    public final TextView nameText;
    public final TextView specificationText;
    public final TextView warehouseText;
    public final TextView placeView;

    public GoodsRowBinding(View rootView, CheckBox checkbox, TextView nameText, TextView specificationText, TextView warehouseText, TextView placeView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.nameText = nameText;
        this.specificationText = specificationText;
        this.warehouseText = warehouseText;
        this.placeView = placeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up each child by id under rootView and passes the results straight to the constructor
     * without checking them. A field is therefore null when the row has no view with that id,
     * rather than bind throwing as the other bindings do.
     */
    public static GoodsRowBinding bind(View rootView) {
        return new GoodsRowBinding(
                rootView,
                ViewBindings.<CheckBox>findChildViewById(rootView, R.id.checkbox),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsSpecification),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.warehouse_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.place_tv));
    }
}
