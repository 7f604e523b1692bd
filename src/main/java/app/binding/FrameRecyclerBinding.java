/*
 * Holds a FrameLayout root and a RecyclerView inside it; with no inflate or bind here, callers
 * pass both views to the constructor, which stores them as given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView list;

    public FrameRecyclerBinding(@NonNull FrameLayout root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
