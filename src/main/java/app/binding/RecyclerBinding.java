package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c1.a_2;

/**
 * A root ConstraintLayout plus one RecyclerView. b() returns the root passed in.
 */
public final class RecyclerBinding implements a_2 {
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
    public View b() {
        return root;
    }

}
