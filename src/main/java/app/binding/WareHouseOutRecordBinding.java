/*
 * Binds a layout holding a search view, a time selector, two spinners and a refreshable list under
 * a ConstraintLayout root. bind resolves the five views in a fixed order and throws, naming the
 * first absent one. The constructor then stores the list under two field names.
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
 * Views of out_record_ware_activity that its screen reads.
 */
public final class WareHouseOutRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MeSearchView searchView;
    @NonNull
    public final TimeSelectorView timeSelectorView;
    /**
     * spinnerView and shopSpinner come from operator_spinner and store_spinner. Both are
     * SpinnerView, so swapping the IDs would still bind without error.
     */
    @NonNull
    public final SpinnerView spinnerView;
    @NonNull
    public final SpinnerView shopSpinner;
    @NonNull
    public final RefreshRecyclerView recyclerView;
    /** The same list as recyclerView, under the name the activity reads. */
    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    /**
     * Takes a single list argument for both list fields, so callers cannot pass two different
     * lists.
     */
    public WareHouseOutRecordBinding(@NonNull ConstraintLayout root, @NonNull MeSearchView searchView, @NonNull TimeSelectorView timeSelectorView, @NonNull SpinnerView spinnerView, @NonNull SpinnerView shopSpinner, @NonNull RefreshRecyclerView recyclerView) {
        this.root = root;
        this.searchView = searchView;
        this.timeSelectorView = timeSelectorView;
        this.spinnerView = spinnerView;
        this.shopSpinner = shopSpinner;
        this.recyclerView = recyclerView;
        // Both fields point to the one object, so changes made through either, such as setting an
        // adapter, show in the other.
        this.refreshRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no parent-derived layout params are set.
     */
    @NonNull
    public static WareHouseOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareHouseOutRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so bind receives the ConstraintLayout root rather than the
        // parent; a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.out_record_ware_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareHouseOutRecordBinding bind(@NonNull View rootView) {
        // Holds the last ID tried. For example, if search_view and time_spinner are found but
        // operator_spinner is not, the error names operator_spinner.
        int id;
        id = R.id.search_view;
        MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView != null) {
            id = R.id.time_spinner;
            TimeSelectorView timeSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (timeSelectorView != null) {
                id = R.id.operator_spinner;
                SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
                if (spinnerView != null) {
                    id = R.id.store_spinner;
                    SpinnerView shopSpinner = ViewBindings.findChildViewById(rootView, id);
                    if (shopSpinner != null) {
                        // The list is found by refresh_view, the same ID
                        // WareHouseCheckRecordBinding uses for its list.
                        id = R.id.refresh_view;
                        RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            return new WareHouseOutRecordBinding((ConstraintLayout) rootView, searchView, timeSelectorView, spinnerView, shopSpinner, recyclerView);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
