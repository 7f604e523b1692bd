/*
 * Binds R.layout.activity_change, whose root is a LinearLayout holding a RecyclerView with id
 * recycler_list. inflate creates the tree and calls bind, which returns the binding or throws
 * NullPointerException naming recycler_list.
 */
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

    public static SimpleListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only. When attachToParent is true, the view is added
        // afterwards, so parent must not be null.
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.activity_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleListBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.lanmetor.warehouse.R.id.recycler_list;
            androidx.recyclerview.widget.RecyclerView recyclerList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }
            // Throws ClassCastException when the root is not a LinearLayout. That includes
            // LinearLayoutCompat, which does not extend LinearLayout.
            return new SimpleListBinding((android.widget.LinearLayout) rootView, recyclerList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
