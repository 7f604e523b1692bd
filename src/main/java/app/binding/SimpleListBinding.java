package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a plain LinearLayout. getRoot() returns it unchanged, and the list is its only bound
 * child.
 */
public final class SimpleListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerList;

    public SimpleListBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerList
    ) {
        this.root = root;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
