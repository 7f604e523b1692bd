/*
 * Wires refresh_recycler_layout into an existing container. inflate adds the layout's views
 * straight into the given parent, and bind then looks up the swipe layout, list, progress bar and
 * two stubs among that parent's children. The parent also serves as the root, so getRoot returns a
 * view the caller supplied rather than one this layout created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

/**
 * The views of refresh_recycler_layout, a merge layout that RefreshRecyclerView inflates into
 * itself: the swipe layout around the list, the progress bar and the stubs of the empty and error
 * views. getRoot() returns the parent given to inflate.
 */
public final class RefreshRecyclerLayoutBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate or to bind, not a view from the layout. Its type is left
     * as View because bind never casts it.
     */
    public final View rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    /**
     * A ViewStub stays in the tree until it is inflated. After ViewStub.inflate replaces it, this
     * field still points to the detached stub, not to the view that took its place.
     */
    public final ViewStub emptyStub;
    public final ViewStub errorStub;

    public RefreshRecyclerLayoutBinding(View rootView, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, ProgressBar progressBar, ViewStub emptyStub, ViewStub errorStub) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RefreshRecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches only when a parent is given, and a layout whose root
        // is merge cannot be inflated without attaching. A null parent is therefore rejected up
        // front with a named exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated children to parent and returns parent. The return value is ignored
        // because bind searches parent directly.
        inflater.inflate(R.layout.refresh_recycler_layout, parent);
        return bind(parent);
    }

    /**
     * Looks up five required IDs in the order refresh_layout, recyclerView, progress_bar,
     * empty_stub, error_stub. The first missing one exits the block and its name goes into the
     * exception. rootView is never cast, so bind works on a container of any type.
     */
    public static RefreshRecyclerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.empty_stub;
            ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
            if (emptyStub == null) {
                break missingId;
            }
            id = R.id.error_stub;
            ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
            if (errorStub == null) {
                break missingId;
            }
            return new RefreshRecyclerLayoutBinding(rootView, refreshLayout, recyclerView, progressBar,
                    emptyStub, errorStub);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
