/*
 * Binds a choose text view, an input group and a delete image that are inflated directly into the
 * caller's parent, which then serves as root. inflate checks the parent, inflates into it and
 * binds it. bind finds the three children in order and throws on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.keyboard.InputGroupView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.ware_hose_number_layout, a merge layout inflated into a WareHouseView; the root is that parent.
 */
public final class WareHouseBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView chooseButton;
    public final InputGroupView inputGroup;
    public final AppCompatImageView deleteButton;

    /**
     * Private, so instances exist only after bind has found all three views.
     */
    private WareHouseBinding(View rootView, AppCompatTextView chooseButton, InputGroupView inputGroup, AppCompatImageView deleteButton) {
        this.rootView = rootView;
        this.chooseButton = chooseButton;
        this.inputGroup = inputGroup;
        this.deleteButton = deleteButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WareHouseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front with a NullPointerException named parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as the root attaches the inflated children to it, so bind searches the
        // parent for them.
        inflater.inflate(R.layout.ware_hose_number_layout, parent);
        return bind(parent);
    }

    public static WareHouseBinding bind(View rootView) {
        int id;
        // Each break skips the return with id naming the failed lookup. With number_container and
        // delete_iv both absent, number_container is reported.
        missingId: {
            id = R.id.ware_tv;
            AppCompatTextView chooseButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseButton == null) {
                break missingId;
            }
            id = R.id.number_container;
            InputGroupView inputGroup = ViewBindings.findChildViewById(rootView, id);
            if (inputGroup == null) {
                break missingId;
            }
            id = R.id.delete_iv;
            AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            return new WareHouseBinding(rootView, chooseButton, inputGroup, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
