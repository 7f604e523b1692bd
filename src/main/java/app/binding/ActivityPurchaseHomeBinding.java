/*
 * Holds the views of the activity_purchase_home layout as typed fields, so a screen can use them
 * without repeated id lookups. An inflate overload creates the layout and passes its root to bind.
 * A caller that already has the inflated view can call bind directly. bind finds each required
 * child by id and builds the instance. Every field is set once in the constructor, and bind either
 * returns a binding with all views found or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TabRecyclerView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Purchase home: date, day totals, record and list entries and the function tabs.
 */
public final class ActivityPurchaseHomeBinding implements ViewBinding {
    /**
     * The layout root; it is public here and is also what getRoot returns. bind casts the passed
     * view to LinearLayout, so a root of any other type fails with a ClassCastException.
     */
    public final LinearLayout root;
    public final TitleBarView titleBar;
    public final TimeSelectorView dateSelector;
    public final NormalTextView sumMoneyOne;
    public final NormalTextView sumMoneyTwo;
    public final NormalTextView debtCount;
    public final LinearLayout llPurchaseRecord;
    public final LinearLayout llPurchaseList;
    public final TabRecyclerView rvFunctions;

    public ActivityPurchaseHomeBinding(LinearLayout root, TitleBarView titleBar, TimeSelectorView dateSelector, NormalTextView sumMoneyOne, NormalTextView sumMoneyTwo, NormalTextView debtCount, LinearLayout llPurchaseRecord, LinearLayout llPurchaseList, TabRecyclerView rvFunctions) {
        this.root = root;
        this.titleBar = titleBar;
        this.dateSelector = dateSelector;
        this.sumMoneyOne = sumMoneyOne;
        this.sumMoneyTwo = sumMoneyTwo;
        this.debtCount = debtCount;
        this.llPurchaseRecord = llPurchaseRecord;
        this.llPurchaseList = llPurchaseList;
        this.rvFunctions = rvFunctions;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    public static ActivityPurchaseHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build fitting layout params, with attach set
     * to false. When attachToParent is true the view is then added with addView, so parent must
     * not be null in that case.
     */
    public static ActivityPurchaseHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_purchase_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eight children in a fixed order, with each step nested under the previous null
     * check, so the first missing view ends the search. id always holds the id of the last lookup
     * tried. If R.id.date_tv is absent, for example, the chain stops there and id still names
     * date_tv.
     */
    public static ActivityPurchaseHomeBinding bind(View rootView) {
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.date_tv;
            TimeSelectorView dateSelector = ViewBindings.findChildViewById(rootView, id);
            if (dateSelector != null) {
                id = R.id.amount_tv;
                NormalTextView sumMoneyOne = ViewBindings.findChildViewById(rootView, id);
                if (sumMoneyOne != null) {
                    id = R.id.debt_money;
                    NormalTextView sumMoneyTwo = ViewBindings.findChildViewById(rootView, id);
                    if (sumMoneyTwo != null) {
                        id = R.id.debt_number;
                        NormalTextView debtCount = ViewBindings.findChildViewById(rootView, id);
                        if (debtCount != null) {
                            id = R.id.record_container;
                            LinearLayout llPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
                            if (llPurchaseRecord != null) {
                                id = R.id.sale_container;
                                LinearLayout llPurchaseList = ViewBindings.findChildViewById(rootView, id);
                                if (llPurchaseList != null) {
                                    id = R.id.feature_recycler;
                                    TabRecyclerView rvFunctions = ViewBindings.findChildViewById(rootView, id);
                                    if (rvFunctions != null) {
                                        return new ActivityPurchaseHomeBinding((LinearLayout) rootView, titleBar, dateSelector, sumMoneyOne, sumMoneyTwo, debtCount, llPurchaseRecord, llPurchaseList, rvFunctions);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the id that was not found goes into the exception message, so the
        // failure names the absent view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
