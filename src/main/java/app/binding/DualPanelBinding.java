package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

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

}
