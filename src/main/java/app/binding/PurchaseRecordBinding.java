/*
 * Binds activity_purchase_record, a LinearLayout with a title bar, a time selector, a spinner and
 * a refreshable list. bind resolves the four children in that order through nested checks. It
 * either returns a binding with all fields set or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Purchase records: date range, user filter and the bill list.
 */
public final class PurchaseRecordBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarView titleBar;
    /**
     * Holds the TimeSelectorView found under the id time_spinner.
     */
    public final TimeSelectorView searchAndSortView;
    public final SpinnerView spinner;
    public final RefreshRecyclerView refreshView;

    public PurchaseRecordBinding(LinearLayout root, TitleBarView titleBar, TimeSelectorView searchAndSortView, SpinnerView spinner, RefreshRecyclerView refreshView) {
        this.root = root;
        this.titleBar = titleBar;
        this.searchAndSortView = searchAndSortView;
        this.spinner = spinner;
        this.refreshView = refreshView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PurchaseRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unattached inflation returns the layout root for bind. A true attachToParent needs a
     * non-null parent for addView.
     */
    public static PurchaseRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_purchase_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PurchaseRecordBinding bind(View rootView) {
        // id is overwritten before each lookup, and a failed check skips the rest, so at the throw
        // it names the missing view. For example, with spinner absent the message names spinner,
        // and refresh_view is never looked up.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.time_spinner;
            TimeSelectorView searchAndSortView = ViewBindings.findChildViewById(rootView, id);
            if (searchAndSortView != null) {
                id = R.id.spinner;
                SpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
                if (spinner != null) {
                    id = R.id.refresh_view;
                    RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
                    if (refreshView != null) {
                        // The cast requires a LinearLayout root and throws ClassCastException
                        // otherwise.
                        return new PurchaseRecordBinding((LinearLayout) rootView, titleBar, searchAndSortView, spinner, refreshView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
