/*
 * Pairs a ConstraintLayout root with a HomeNavigationView; with no inflate or bind here, the
 * caller must find both views and hand them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.HomeNavigationView;

public final class HomeNavigationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HomeNavigationView navigation;

    public HomeNavigationBinding(
            @NonNull ConstraintLayout root,
            @NonNull HomeNavigationView navigation
    ) {
        this.root = root;
        this.navigation = navigation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
