/*
 * Binds activity_cost_report: a title bar, a store SpinnerView, a total text and a
 * RefreshRecyclerView. inflate inflates the layout unattached, adds it to parent only when asked,
 * then calls bind. bind looks up the four views in order and returns a binding only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first missing resource.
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

/**
 * Binding for CostReportActivity (R.layout.activity_cost_report).
 */
public final class ActivityCostReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final SpinnerView spinnerView;

    @NonNull
    public final NormalTextView totalText;

    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    /**
     * Public and unchecked: it stores exactly what it is given, unlike bind, which guarantees
     * every field is non-null.
     */
    public ActivityCostReportBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull SpinnerView spinnerView, @NonNull NormalTextView totalText, @NonNull RefreshRecyclerView refreshRecyclerView) {
        this.root = root;
        this.titleBar = titleBar;
        this.spinnerView = spinnerView;
        this.totalText = totalText;
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCostReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCostReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_cost_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCostReportBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the throw while id still names the view that was not found.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The SpinnerView is found under the store_spinner id.
            id = R.id.store_spinner;
            SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
            if (spinnerView == null) {
                break missingId;
            }
            id = R.id.total_tv;
            NormalTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout. A different root type throws ClassCastException
            // rather than the missing-view error.
            return new ActivityCostReportBinding((LinearLayout) rootView, titleBar, spinnerView, totalText, refreshRecyclerView);
        }
        // Only reached via a break, so id identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
