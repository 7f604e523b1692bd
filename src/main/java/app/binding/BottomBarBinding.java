package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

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

}
