/*
 * Binds the stock report list layout: a title bar, a store spinner, previous-day and next-day text
 * views around a time selector, and a pull-to-refresh recycler. inflate defers to bind, which
 * checks the six children in order and throws naming the first missing id. The spinner is exposed
 * under two names, storeSpinner and warehouseSpinner, that point to the same view object. A
 * listener set through either name therefore acts on that one view.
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
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Binding for InStockReportActivity (R.layout.activity_instock_report_layout).
 */
public final class InStockReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView twTitle;

    @NonNull
    public final SpinnerView storeSpinner;
    /** storeSpinner under the name ObserverDispatcher reads. */
    public final SpinnerView warehouseSpinner;

    /**
     * preDay binds R.id.before and nextDay binds R.id.after, ids that differ from the field names.
     */
    @NonNull
    public final NormalTextView preDay;

    @NonNull
    public final TimeSelectorView sltTimeSelector;

    @NonNull
    public final NormalTextView nextDay;

    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    public InStockReportBinding(@NonNull LinearLayout root, @NonNull TitleBarView twTitle, @NonNull SpinnerView storeSpinner, @NonNull NormalTextView preDay, @NonNull TimeSelectorView sltTimeSelector, @NonNull NormalTextView nextDay, @NonNull RefreshRecyclerView refreshRecyclerView) {
        this.root = root;
        this.twTitle = twTitle;
        this.storeSpinner = storeSpinner;
        // warehouseSpinner gets the same reference rather than a second view. It carries no
        // @NonNull, but it is non-null whenever storeSpinner is.
        this.warehouseSpinner = storeSpinner;
        this.preDay = preDay;
        this.sltTimeSelector = sltTimeSelector;
        this.nextDay = nextDay;
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InStockReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached and added to parent afterwards only when attachToParent is true; a null
     * parent with true fails at addView.
     */
    @NonNull
    public static InStockReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_instock_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InStockReportBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still set to its id. For example, a
        // layout lacking refresh_recycler passes the first five checks and then reports
        // refresh_recycler.
        missingId: {
            id = R.id.title_bar;
            TitleBarView twTitle = ViewBindings.findChildViewById(rootView, id);
            if (twTitle == null) {
                break missingId;
            }
            id = R.id.store_spinner;
            SpinnerView storeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (storeSpinner == null) {
                break missingId;
            }
            id = R.id.before;
            NormalTextView preDay = ViewBindings.findChildViewById(rootView, id);
            if (preDay == null) {
                break missingId;
            }
            id = R.id.time_spinner;
            TimeSelectorView sltTimeSelector = ViewBindings.findChildViewById(rootView, id);
            if (sltTimeSelector == null) {
                break missingId;
            }
            id = R.id.after;
            NormalTextView nextDay = ViewBindings.findChildViewById(rootView, id);
            if (nextDay == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerView == null) {
                break missingId;
            }
            // Only the root is cast, to LinearLayout; another root type throws ClassCastException.
            return new InStockReportBinding((LinearLayout) rootView, twTitle, storeSpinner, preDay, sltTimeSelector, nextDay, refreshRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
