/*
 * Binds the cost screen's layout: a LinearLayout root holding a time selector, a spinner and a
 * refreshable list. inflate inflates the root detached, adds it to parent when attachToParent is
 * true, and calls bind. bind finds the three children by id in a fixed order and throws a
 * NullPointerException naming the first id that is absent. refreshView and recyclerView hold the
 * same list object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import android.widget.LinearLayout;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Binding for CostFragment (R.layout.fragment_cost_layout).
 */
public final class FragmentCostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TimeSelectorView timeView;

    @NonNull
    public final SpinnerView warehouseView;

    @NonNull
    public final RefreshRecyclerView refreshView;
    /** refreshView under the name ObserverDispatcher reads. */
    public final RefreshRecyclerView recyclerView;

    /**
     * refreshView is stored under two names, so anything set through either field acts on the one
     * list view.
     */
    public FragmentCostBinding(@NonNull LinearLayout root, @NonNull TimeSelectorView timeView, @NonNull SpinnerView warehouseView, @NonNull RefreshRecyclerView refreshView) {
        this.root = root;
        this.timeView = timeView;
        this.warehouseView = warehouseView;
        this.refreshView = refreshView;
        this.recyclerView = refreshView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back for bind; parent
        // still supplies layout params, and the root is added separately when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_cost_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCostBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run time_spinner, spinner, refresh_view; because id is set before each one, a
        // break reports the first miss, e.g. spinner is named even when refresh_view is also
        // absent.
        missingId: {
            id = R.id.time_spinner;
            TimeSelectorView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }
            id = R.id.spinner;
            SpinnerView warehouseView = ViewBindings.findChildViewById(rootView, id);
            if (warehouseView == null) {
                break missingId;
            }
            id = R.id.refresh_view;
            RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // children have been found.
            return new FragmentCostBinding((LinearLayout) rootView, timeView, warehouseView, refreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
