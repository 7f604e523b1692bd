/*
 * Binds activity_credit_detail: a title bar, a time range selector, a pay channel spinner and a
 * refreshable list under a LinearLayout root. bind looks up the four views in that order and
 * throws a NullPointerException naming the first id it cannot find. Both inflate overloads end in
 * bind.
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
 * Payment records to one supplier: title, date range, pay-channel filter and the record list.
 */
public final class CreditDetailBinding implements ViewBinding {
    /**
     * The fields are public and unannotated; root is exposed directly as well as through getRoot.
     */
    public final LinearLayout root;
    public final TitleBarView titleBarView;
    public final TimeSelectorView timeSelectorView;
    public final SpinnerView spinnerView;
    public final RefreshRecyclerView refreshView;

    public CreditDetailBinding(LinearLayout root, TitleBarView titleBarView, TimeSelectorView timeSelectorView, SpinnerView spinnerView, RefreshRecyclerView refreshView) {
        this.root = root;
        this.titleBarView = titleBarView;
        this.timeSelectorView = timeSelectorView;
        this.spinnerView = spinnerView;
        this.refreshView = refreshView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CreditDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null. Inflating with false keeps the root
     * detached until the explicit addView.
     */
    public static CreditDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreditDetailBinding bind(View rootView) {
        // id tracks the current lookup. The time selector sits under time_spinner and the channel
        // spinner under pay_spinner, so a layout missing pay_spinner throws with that name after
        // title_bar and time_spinner succeed.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
        if (titleBarView != null) {
            id = R.id.time_spinner;
            TimeSelectorView timeSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (timeSelectorView != null) {
                id = R.id.pay_spinner;
                SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
                if (spinnerView != null) {
                    id = R.id.refresh_view;
                    RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
                    if (refreshView != null) {
                        // Any root other than a LinearLayout fails this cast.
                        return new CreditDetailBinding((LinearLayout) rootView, titleBarView, timeSelectorView, spinnerView, refreshView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
