/*
 * Binds a purchase report layout: a LinearLayout root with a time selector, two spinners, two text
 * views and a refreshable list. inflate builds the root detached, adds it to parent when
 * attachToParent is true, and passes it to bind. bind looks up six ids in order and stops at the
 * first miss with a NullPointerException naming that id.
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
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Binding for PurchaseReportTypeFragment (R.layout.fragment_purchase_report_type_layout).
 */
public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TimeSelectorView timeSelector;

    @NonNull
    public final SpinnerView typeSpinner;

    @NonNull
    public final SpinnerView spinner;

    @NonNull
    public final NormalTextView tv;

    @NonNull
    public final NormalTextView totalText;

    @NonNull
    public final RefreshRecyclerView fc;

    /**
     * Public, so a binding can be assembled from views already held; bind is the path that checks
     * each view exists.
     */
    public FragmentReportBinding(@NonNull LinearLayout root, @NonNull TimeSelectorView timeSelector, @NonNull SpinnerView typeSpinner, @NonNull SpinnerView spinner, @NonNull NormalTextView tv, @NonNull NormalTextView totalText, @NonNull RefreshRecyclerView fc) {
        this.root = root;
        this.timeSelector = timeSelector;
        this.typeSpinner = typeSpinner;
        this.spinner = spinner;
        this.tv = tv;
        this.totalText = totalText;
        this.fc = fc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root rather than parent, which
        // bind requires; parent still gives layout params, and the addView below attaches the root
        // only on request.
        View root = inflater.inflate(R.layout.fragment_purchase_report_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being searched; if total_tv is missing, the four earlier lookups
        // succeed, id holds total_tv at the break, and refresh_recycler is never searched.
        missingId: {
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            id = R.id.type_spinner;
            SpinnerView typeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }
            // spinner is bound to the channel_spinner id; no id named spinner is looked up here.
            id = R.id.channel_spinner;
            SpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.tv;
            NormalTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            id = R.id.total_tv;
            NormalTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            // fc is the view found under refresh_recycler.
            id = R.id.refresh_recycler;
            RefreshRecyclerView fc = ViewBindings.findChildViewById(rootView, id);
            if (fc == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException once all six
            // children are found.
            return new FragmentReportBinding((LinearLayout) rootView, timeSelector, typeSpinner, spinner, tv, totalText, fc);
        }
        // getResourceName converts the int id into its package:type/entry name, so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
