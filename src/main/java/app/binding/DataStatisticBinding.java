/*
 * Wraps the fragment_statistic_data_layout layout, whose root is a LinearLayout. inflate creates
 * the root, attaches it if asked, and passes it to bind. bind finds ten children in a fixed order
 * and constructs the binding only when all ten are found. A labeled block lets any failed lookup
 * jump straight to a single throw that names the missing view's resource.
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
import com.lanmetor.warehouse.widget.UpDownView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * Binding for DataStatisticFragment (R.layout.fragment_statistic_data_layout).
 */
public final class DataStatisticBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final NormalTextView prevButton;

    @NonNull
    public final NormalTextView dateLabel;

    @NonNull
    public final NormalTextView nextButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NormalTextView customerLabel;

    @NonNull
    public final UpDownView quantityUpDown;

    @NonNull
    public final UpDownView priceUpDown;

    @NonNull
    public final UpDownView profitUpDown;

    @NonNull
    public final UpDownView amountUpDown;

    @NonNull
    public final RefreshRecyclerView recyclerView;
    /** recyclerView under the name ObserverDispatcher reads. */
    public final RefreshRecyclerView refreshList;

    /**
     * The parameters arrive in the order bind finds the views. The two LinearLayout parameters
     * (root and container) or any of the four UpDownView parameters could be swapped without a
     * compile error, so keep this order.
     */
    public DataStatisticBinding(@NonNull LinearLayout root, @NonNull NormalTextView prevButton, @NonNull NormalTextView dateLabel, @NonNull NormalTextView nextButton, @NonNull LinearLayout container, @NonNull NormalTextView customerLabel, @NonNull UpDownView quantityUpDown, @NonNull UpDownView priceUpDown, @NonNull UpDownView profitUpDown, @NonNull UpDownView amountUpDown, @NonNull RefreshRecyclerView recyclerView) {
        this.root = root;
        this.prevButton = prevButton;
        this.dateLabel = dateLabel;
        this.nextButton = nextButton;
        this.container = container;
        this.customerLabel = customerLabel;
        this.quantityUpDown = quantityUpDown;
        this.priceUpDown = priceUpDown;
        this.profitUpDown = profitUpDown;
        this.amountUpDown = amountUpDown;
        this.recyclerView = recyclerView;
        // This is the same object as recyclerView. Both fields are final, so they cannot drift
        // apart after construction, but only recyclerView carries @NonNull.
        this.refreshList = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DataStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataStatisticBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of the parent, while still taking layout
        // params from parent. A null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.fragment_statistic_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataStatisticBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. A break out of the labeled block leaves it on the
        // first view that came back null.
        int id;
        // The label and the local String below share the name missingId, which Java allows because
        // labels and variables live in separate namespaces. A break skips the return and lands on
        // the throw.
        missingId: {
            id = R.id.prev_button;
            NormalTextView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }
            id = R.id.date_label;
            NormalTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }
            id = R.id.next_button;
            NormalTextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.customer_label;
            NormalTextView customerLabel = ViewBindings.findChildViewById(rootView, id);
            if (customerLabel == null) {
                break missingId;
            }
            id = R.id.quantity_up_down;
            UpDownView quantityUpDown = ViewBindings.findChildViewById(rootView, id);
            if (quantityUpDown == null) {
                break missingId;
            }
            id = R.id.price_up_down;
            UpDownView priceUpDown = ViewBindings.findChildViewById(rootView, id);
            if (priceUpDown == null) {
                break missingId;
            }
            id = R.id.profit_up_down;
            UpDownView profitUpDown = ViewBindings.findChildViewById(rootView, id);
            if (profitUpDown == null) {
                break missingId;
            }
            id = R.id.amount_up_down;
            UpDownView amountUpDown = ViewBindings.findChildViewById(rootView, id);
            if (amountUpDown == null) {
                break missingId;
            }
            // The list comes from refresh_recycler, the last lookup, so its absence is reported
            // only when every earlier view was found.
            id = R.id.refresh_recycler;
            RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout. Any other top-level type fails here
            // with ClassCastException, even after all lookups succeed.
            return new DataStatisticBinding((LinearLayout) rootView, prevButton, dateLabel, nextButton, container, customerLabel, quantityUpDown, priceUpDown, profitUpDown, amountUpDown, recyclerView);
        }
        // Example: a layout without price_up_down breaks at that check with id equal to
        // R.id.price_up_down, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
