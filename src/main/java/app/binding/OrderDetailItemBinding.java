/*
 * Holds the views of one add_in_bound_item_layout row. inflate builds the row from that layout and
 * bind collects its children by id into public final fields, which the caller then fills.
 * awaitFirstText is an EditText and the only editable view here; the rest are text views plus a
 * photo picker list. The root is kept as a plain View, so bind accepts any root type without a
 * cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.PhotoPickerRecyclerView;

/**
 * Inbound order line: goods, an editable quantity, the converted amount and picked photos.
 */
public final class OrderDetailItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView nameText;
    public final TextView specText;
    public final TextView info;
    public final TextView unitText;
    public final EditText awaitFirstText;
    public final TextView amountText;
    public final PhotoPickerRecyclerView photoPicker;

    public OrderDetailItemBinding(View rootView, TextView nameText, TextView specText, TextView info, TextView unitText, EditText awaitFirstText, TextView amountText, PhotoPickerRecyclerView photoPicker) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.specText = specText;
        this.info = info;
        this.unitText = unitText;
        this.awaitFirstText = awaitFirstText;
        this.amountText = amountText;
        this.photoPicker = photoPicker;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no layout params from a container until something
     * adds it.
     */
    public static OrderDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and bind needs that root. Attaching is then done by hand with addView, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.add_in_bound_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById returns null when no child carries the id. A layout that lacks one of
     * these ids therefore leaves that field null instead of throwing, unlike the bindings here
     * that report a missing id.
     */
    public static OrderDetailItemBinding bind(View rootView) {
        return new OrderDetailItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsSpecification),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.info),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.unit_tv),
                ViewBindings.<EditText>findChildViewById(rootView, R.id.await_first_et),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.amount_tv),
                ViewBindings.<PhotoPickerRecyclerView>findChildViewById(rootView, R.id.photo_picker));
    }
}
