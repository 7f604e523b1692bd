/*
 * Holds a ConstraintLayout root and one RecyclerView passed to the constructor; with no inflate or
 * bind here, callers look up the list themselves and hand both views in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A root ConstraintLayout plus one RecyclerView. getRoot() returns the root passed in.
 */
public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    public RecyclerBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView list
    ) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
