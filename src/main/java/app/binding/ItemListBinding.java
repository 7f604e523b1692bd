/*
 * Binds item_sale_rank_layout rows as four text views: name, description, count and amount.
 * inflate builds the layout detached and optionally adds it to the parent, then bind wraps the
 * root with its four children.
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
 * Goods line of a bill: name, description, count and amount.
 */
public final class ItemListBinding implements ViewBinding {
    public final View rootView;
    public final TextView nameText;
    public final TextView desTv;
    public final TextView countText;
    public final TextView amountText;

    public ItemListBinding(View rootView, TextView nameText, TextView desTv, TextView countText, TextView amountText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.desTv = desTv;
        this.countText = countText;
        this.amountText = amountText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row's own root is returned. Passing attachToParent as true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sale_rank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListBinding bind(View rootView) {
        // There are no null checks: if an id is absent from the layout, the matching field is
        // simply null. bind therefore never throws, and callers must expect null fields.
        return new ItemListBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.good_name),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.des_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.count_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.amount_tv));
    }
}
