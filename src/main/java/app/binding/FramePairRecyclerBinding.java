package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root, a second FrameLayout and a RecyclerView. The constructor stores
 * them with no lookup or checks.
 */
public final class FramePairRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final RecyclerView list;

    public FramePairRecyclerBinding(@NonNull FrameLayout root, @NonNull FrameLayout leftFrame, @NonNull RecyclerView list) {
        this.root = root;
        this.leftFrame = leftFrame;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
