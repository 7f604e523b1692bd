/*
 * Binds the warehouse-split row layout, a merge layout whose children go straight into a caller's
 * parent instead of under a root of their own. inflate adds those children to parent and binds
 * against parent, so getRoot returns that parent. bind requires the container and the add button,
 * and fails with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.ware_split_item_view, a merge layout inflated into a WareItemView; the root is that parent.
 */
public final class WareItemBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayoutCompat warehouseContainer;
    public final AppCompatTextView addButton;

    private WareItemBinding(View rootView, LinearLayoutCompat warehouseContainer, AppCompatTextView addButton) {
        this.rootView = rootView;
        this.warehouseContainer = warehouseContainer;
        this.addButton = addButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WareItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            // A merge layout cannot inflate without a parent to take its children, so null is
            // refused up front.
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent; its result is parent itself, so it is not
        // kept.
        inflater.inflate(R.layout.ware_split_item_view, parent);
        return bind(parent);
    }

    public static WareItemBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id left on the missing view, so
        // the message names it.
        missingId: {
            id = R.id.ware_container;
            LinearLayoutCompat warehouseContainer = ViewBindings.findChildViewById(rootView, id);
            if (warehouseContainer == null) {
                break missingId;
            }
            id = R.id.add_ware_hose;
            AppCompatTextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            return new WareItemBinding(rootView, warehouseContainer, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
