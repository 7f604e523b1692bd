/*
 * Resolves a staff spinner and a refreshable list under a ConstraintLayout root into final fields.
 * Both inflate paths end in bind, which fails with the name of the first missing view.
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
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

/**
 * Views of activity_ware_house_check_detail2 that its screen reads.
 */
public final class WareHouseCheckRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Read from the operator_spinner ID; the field name does not follow the ID.
     */
    @NonNull
    public final SpinnerView staffSpinner;
    @NonNull
    public final RefreshRecyclerView refreshView;

    public WareHouseCheckRecordBinding(@NonNull ConstraintLayout root, @NonNull SpinnerView staffSpinner, @NonNull RefreshRecyclerView refreshView) {
        this.root = root;
        this.staffSpinner = staffSpinner;
        this.refreshView = refreshView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WareHouseCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareHouseCheckRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView after inflation, so a true attachToParent with a null
        // parent throws.
        View root = inflater.inflate(R.layout.activity_ware_house_check_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareHouseCheckRecordBinding bind(@NonNull View rootView) {
        // If operator_spinner is absent, id still holds it at the throw, so the refresh_view
        // lookup is never tried.
        int id;
        id = R.id.operator_spinner;
        SpinnerView staffSpinner = ViewBindings.findChildViewById(rootView, id);
        if (staffSpinner != null) {
            id = R.id.refresh_view;
            RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView != null) {
                // The cast requires the layout's top element to be a ConstraintLayout.
                return new WareHouseCheckRecordBinding((ConstraintLayout) rootView, staffSpinner, refreshView);
            }
        }
        // Builds the message from the resource name of the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
