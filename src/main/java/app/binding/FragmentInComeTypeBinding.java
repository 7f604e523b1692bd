/*
 * Binds the income-type layout: a LinearLayout root with a time selector, two spinners, two text
 * views and a refreshable list. inflate creates the root detached, adds it to parent when
 * attachToParent is true, and calls bind. bind finds six children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. showType and incomeView refer to the
 * same text view.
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
 * Binding for InComeTypeFragment (R.layout.frag_in_come_type_layout).
 */
public final class FragmentInComeTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TimeSelectorView timeSpinner;

    @NonNull
    public final SpinnerView spinnerChannel;

    @NonNull
    public final SpinnerView paySpinner;

    @NonNull
    public final NormalTextView type;

    @NonNull
    public final NormalTextView showType;
    /** showType under the name ObserverDispatcher reads. */
    public final NormalTextView incomeView;

    @NonNull
    public final RefreshRecyclerView recyclerView;

    /**
     * incomeView is assigned showType, so both fields hold the view found under type_hint rather
     * than a separate view.
     */
    public FragmentInComeTypeBinding(@NonNull LinearLayout root, @NonNull TimeSelectorView timeSpinner, @NonNull SpinnerView spinnerChannel, @NonNull SpinnerView paySpinner, @NonNull NormalTextView type, @NonNull NormalTextView showType, @NonNull RefreshRecyclerView recyclerView) {
        this.root = root;
        this.timeSpinner = timeSpinner;
        this.spinnerChannel = spinnerChannel;
        this.paySpinner = paySpinner;
        this.type = type;
        this.showType = showType;
        this.incomeView = showType;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentInComeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInComeTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind while parent still
        // provides layout params; the root is added to parent by hand only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.frag_in_come_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInComeTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before it is searched, so the break leaves id on the first absent
        // view; with pay_spinner missing, the message names pay_spinner, and type_tv, type_hint
        // and refresh_recycler are never looked up.
        missingId: {
            id = R.id.time_spinner;
            TimeSelectorView timeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (timeSpinner == null) {
                break missingId;
            }
            id = R.id.channel_spinner;
            SpinnerView spinnerChannel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerChannel == null) {
                break missingId;
            }
            id = R.id.pay_spinner;
            SpinnerView paySpinner = ViewBindings.findChildViewById(rootView, id);
            if (paySpinner == null) {
                break missingId;
            }
            // Field names differ from the ids here: type is read from type_tv, and showType from
            // type_hint.
            id = R.id.type_tv;
            NormalTextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }
            id = R.id.type_hint;
            NormalTextView showType = ViewBindings.findChildViewById(rootView, id);
            if (showType == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root throws ClassCastException only
            // after all six lookups succeed.
            return new FragmentInComeTypeBinding((LinearLayout) rootView, timeSpinner, spinnerChannel, paySpinner, type, showType, recyclerView);
        }
        // getResourceName maps the int id to its package:type/entry name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
