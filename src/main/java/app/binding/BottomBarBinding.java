/*
 * Holds typed references to the views of R.layout.activity_order_split. inflate creates the view
 * tree and hands it to bind, which looks up two required children by id and builds the binding, or
 * throws NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.BottomConfirmView;

/**
 * bottomBar is a LinearLayoutCompat separate from bottomConfirm. getRoot() returns neither of them, only
 * root.
 */
public final class BottomBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomConfirmView bottomConfirm;

    @NonNull
    public final LinearLayoutCompat bottomBar;

    public BottomBarBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomConfirmView bottomConfirm,
            @NonNull LinearLayoutCompat bottomBar
    ) {
        this.root = root;
        this.bottomConfirm = bottomConfirm;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static BottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so it can build layout parameters for root; attachment
     * is done afterwards by addView, so attachToParent true needs a non-null parent. Binding runs
     * after the add, so if bind throws, root is already inside parent.
     */
    public static BottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_split, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches under rootView's children, never rootView itself,
     * and a null result breaks out of the labeled block to the throw. Example: if bottom_container
     * is found but ware_container is not, id still holds R.id.ware_container and the message ends
     * with that resource name.
     */
    public static BottomBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_container;
            BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bottomConfirm == null) {
                break missingId;
            }
            id = R.id.ware_container;
            LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
            return new BottomBarBinding((ConstraintLayout) rootView, bottomConfirm, bottomBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
