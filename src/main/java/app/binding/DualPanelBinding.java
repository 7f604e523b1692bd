package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

/**
 * The root is typed as a plain View, so getRoot() may hand back any view type. left and right are the
 * two LinearLayoutCompat panels.
 */
public final class DualPanelBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final LinearLayoutCompat left;

    @NonNull
    public final LinearLayoutCompat right;

    public DualPanelBinding(
            @NonNull View root,
            @NonNull LinearLayoutCompat left,
            @NonNull LinearLayoutCompat right
    ) {
        this.root = root;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }


    /** Binds R.layout.dual_panel inflated into rootView: left holds the add button, right the rows. */
    @NonNull
    public static DualPanelBinding bind(@NonNull View rootView) {
        int id = R.id.left;
        LinearLayoutCompat left = ViewBindings.findChildViewById(rootView, id);
        if (left != null) {
            id = R.id.right;
            LinearLayoutCompat right = ViewBindings.findChildViewById(rootView, id);
            if (right != null) {
                return new DualPanelBinding(rootView, left, right);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
