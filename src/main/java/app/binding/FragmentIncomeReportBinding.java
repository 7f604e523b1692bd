/*
 * Binds an income report layout: a LinearLayout root with a time selector, two text views and a
 * refreshable list. inflate produces the root detached, adds it to parent when attachToParent is
 * true, and calls bind. bind looks up four ids in a set order and throws a NullPointerException
 * naming the first id it cannot find.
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
 * Binding for InComeReportFragment (R.layout.frag_in_come_report_layout).
 */
public final class FragmentIncomeReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TimeSelectorView timeSelector;

    @NonNull
    public final NormalTextView cashText;

    @NonNull
    public final NormalTextView creditText;

    @NonNull
    public final RefreshRecyclerView refreshList;

    /**
     * Public, so a binding can also be built from views already in hand without going through
     * bind.
     */
    public FragmentIncomeReportBinding(@NonNull LinearLayout root, @NonNull TimeSelectorView timeSelector, @NonNull NormalTextView cashText, @NonNull NormalTextView creditText, @NonNull RefreshRecyclerView refreshList) {
        this.root = root;
        this.timeSelector = timeSelector;
        this.cashText = cashText;
        this.creditText = creditText;
        this.refreshList = refreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root instead of parent, which bind needs, while
        // parent still supplies layout params; attaching is done by the addView below.
        View root = inflater.inflate(R.layout.frag_in_come_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeReportBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break names the missing view; with debt_money
        // absent, time_spinner and income were found and refresh_recycler is not searched.
        missingId: {
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            // cashText is read from the income id and creditText from debt_money; the field names
            // do not echo the ids.
            id = R.id.income;
            NormalTextView cashText = ViewBindings.findChildViewById(rootView, id);
            if (cashText == null) {
                break missingId;
            }
            id = R.id.debt_money;
            NormalTextView creditText = ViewBindings.findChildViewById(rootView, id);
            if (creditText == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // children are found.
            return new FragmentIncomeReportBinding((LinearLayout) rootView, timeSelector, cashText, creditText, refreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
