/*
 * Holds typed references to the six required child views of a sale recording layout whose root is
 * a LinearLayoutCompat. Both inflate overloads create the root without attaching it, add it to the
 * parent only on request, and then pass it to bind. bind is the only place the fields get their
 * values. It resolves each child in a fixed order and either returns a fully filled binding or
 * throws, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.activity_sale_recording.
 */
public final class SaleRecordingBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which narrows the interface's View return type to
     * LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;
    public final MeSearchView searchView;
    public final TimeSelectorView timeSelector;
    public final SpinnerView channelSpinner;
    /**
     * Resolved from R.id.operator_spinner, not from an id matching the field name; the other
     * spinner comes from R.id.channel_spinner.
     */
    public final SpinnerView spinnerView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private SaleRecordingBinding(LinearLayoutCompat rootView, MeSearchView searchView, TimeSelectorView timeSelector, SpinnerView channelSpinner, SpinnerView spinnerView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.timeSelector = timeSelector;
        this.channelSpinner = channelSpinner;
        this.spinnerView = spinnerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SaleRecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SaleRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params, while the explicit
        // addView below decides attachment. When attachToParent is true the parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_sale_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SaleRecordingBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first id whose
        // view was not found, and the message names exactly that view. Reordering the lookups
        // changes which view is reported when several are absent.
        missingId: {
            id = R.id.search_view;
            MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            id = R.id.channel_spinner;
            SpinnerView channelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (channelSpinner == null) {
                break missingId;
            }
            id = R.id.operator_spinner;
            SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
            if (spinnerView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayoutCompat, even
            // after every child was found.
            return new SaleRecordingBinding((LinearLayoutCompat) rootView, searchView, timeSelector, channelSpinner, spinnerView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
