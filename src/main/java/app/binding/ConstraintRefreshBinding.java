/*
 * Binds the fragment_sale_record layout: a ConstraintLayout root with one required
 * RefreshRecyclerView, held under two field names that point at the same instance. inflate creates
 * the layout and delegates to bind, which throws naming the id if the list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

public final class ConstraintRefreshBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RefreshRecyclerView refreshList;
    /** The same view as refreshList, under the name PageResultObserver reads. */
    public final RefreshRecyclerView refreshView;

    public ConstraintRefreshBinding(@NonNull ConstraintLayout root, @NonNull RefreshRecyclerView refreshList) {
        this.root = root;
        this.refreshList = refreshList;
        // Both fields hold the same reference, so a change made through one is seen through the
        // other; there is one view, not two.
        this.refreshView = refreshList;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    public static ConstraintRefreshBinding inflate(LayoutInflater inflater) {
        // With no parent there are no parent layout params and nothing is attached; the caller
        // places the returned root.
        return inflate(inflater, null, false);
    }

    public static ConstraintRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sale_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintRefreshBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.refresh_recycler;
            // findChildViewById searches the root's children and returns null if none has the id,
            // which routes to the throw below.
            RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ConstraintRefreshBinding((ConstraintLayout) rootView, refreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
