/*
 * Holds a ConstraintLayout with a divider view and a RecyclerView. It has no inflate or bind, so
 * callers pass views they have already found to the constructor, and the divider is kept as a
 * plain View with no type requirement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView list;

    public ConstraintRecyclerBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull RecyclerView list) {
        this.root = root;
        this.divider = divider;
        this.list = list;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
