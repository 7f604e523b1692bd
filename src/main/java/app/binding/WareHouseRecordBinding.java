/*
 * Holds typed references to the warehouse record layout's views, so a screen reads them without
 * its own lookups. inflate builds the layout and hands its root to bind. bind finds each required
 * child by id and fails with the first id it cannot find. A successful bind yields a binding whose
 * getRoot is the inflated layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Views of activity_ware_house_record that its screen reads.
 */
public final class WareHouseRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MeSearchView searchView;
    @NonNull
    public final TimeSelectorView timeSelectorView;
    @NonNull
    public final SpinnerView staffSpinner;
    @NonNull
    public final RefreshRecyclerView refreshView;
    /** The same list as refreshView, under the name the activity reads. */
    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    public WareHouseRecordBinding(@NonNull ConstraintLayout root, @NonNull MeSearchView searchView, @NonNull TimeSelectorView timeSelectorView, @NonNull SpinnerView staffSpinner, @NonNull RefreshRecyclerView refreshView) {
        this.root = root;
        this.searchView = searchView;
        this.timeSelectorView = timeSelectorView;
        this.staffSpinner = staffSpinner;
        this.refreshView = refreshView;
        this.refreshRecyclerView = refreshView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WareHouseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the root's own layout attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareHouseRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand, so parent still supplies the layout params;
        // passing attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ware_house_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareHouseRecordBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a check fails the error below names the
        // first missing view; lookups go search_view, time_spinner, operator_spinner,
        // refresh_view.
        int id;
        id = R.id.search_view;
        MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView != null) {
            id = R.id.time_spinner;
            TimeSelectorView timeSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (timeSelectorView != null) {
                id = R.id.operator_spinner;
                SpinnerView staffSpinner = ViewBindings.findChildViewById(rootView, id);
                if (staffSpinner != null) {
                    id = R.id.refresh_view;
                    RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
                    if (refreshView != null) {
                        // The root is cast to ConstraintLayout, so a tree whose root is another
                        // type throws ClassCastException instead of the missing-view error.
                        return new WareHouseRecordBinding((ConstraintLayout) rootView, searchView, timeSelectorView, staffSpinner, refreshView);
                    }
                }
            }
        }
        // For example, with time_spinner absent, id is still R.id.time_spinner here, and
        // getResourceName gives the package:id/time_spinner form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
