/*
 * Gives the purchase report screen typed access to the time selector, three payment text views and
 * the refreshing list in frag_purchase_report_layout. inflate creates the tree and delegates to
 * bind. bind resolves each child by ID and either returns a binding with all five present or
 * throws, naming the first one missing. getRoot then exposes the LinearLayout top element.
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
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Binding for PurchaseReportFragment (R.layout.frag_purchase_report_layout).
 */
public final class PurchaseReportBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so changing the layout's top element type makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TimeSelectorView timeSelector;

    @NonNull
    public final NormalTextView totalPayment;

    @NonNull
    public final NormalTextView curPayment;

    @NonNull
    public final NormalTextView shouldPayment;

    @NonNull
    public final RefreshRecyclerView list;

    public PurchaseReportBinding(@NonNull LinearLayout root, @NonNull TimeSelectorView timeSelector, @NonNull NormalTextView totalPayment, @NonNull NormalTextView curPayment, @NonNull NormalTextView shouldPayment, @NonNull RefreshRecyclerView list) {
        this.root = root;
        this.timeSelector = timeSelector;
        this.totalPayment = totalPayment;
        this.curPayment = curPayment;
        this.shouldPayment = shouldPayment;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PurchaseReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added by hand only when attachToParent is true. A null
     * parent is therefore only allowed together with false.
     */
    @NonNull
    public static PurchaseReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_purchase_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseReportBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out with id still holding the ID just tried,
        // so the code after the block knows which view was missing. A successful run returns from
        // inside the block and never reaches the throw.
        missingId: {
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            id = R.id.total_price;
            NormalTextView totalPayment = ViewBindings.findChildViewById(rootView, id);
            if (totalPayment == null) {
                break missingId;
            }
            id = R.id.current_pay;
            NormalTextView curPayment = ViewBindings.findChildViewById(rootView, id);
            if (curPayment == null) {
                break missingId;
            }
            id = R.id.amount_tv;
            NormalTextView shouldPayment = ViewBindings.findChildViewById(rootView, id);
            if (shouldPayment == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new PurchaseReportBinding((LinearLayout) rootView, timeSelector, totalPayment, curPayment, shouldPayment, list);
        }
        // Converts the failing numeric ID to its resource name. For example, an absent total_price
        // view yields a message ending in the package-qualified id/total_price name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
