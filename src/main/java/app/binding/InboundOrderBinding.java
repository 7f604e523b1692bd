/*
 * Binds the inbound order layout: a time selector, an operator spinner, a tab layout and a
 * ViewPager2. bind resolves them with nested null checks rather than a labeled block. Any failed
 * check falls through to the same throw, which names the id last assigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.google.android.material.tabs.TabLayout;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_inbound_order that its screen reads.
 */
public final class InboundOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TimeSelectorView timeTextView;
    /**
     * spinner holds the view whose id is operator_spinner.
     */
    @NonNull
    public final SpinnerView spinner;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    public InboundOrderBinding(@NonNull ConstraintLayout root, @NonNull TimeSelectorView timeTextView, @NonNull SpinnerView spinner, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.root = root;
        this.timeTextView = timeTextView;
        this.spinner = spinner;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InboundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so inflate returns the layout root itself. With attachToParent
     * true the root is then added to parent, which must be non-null in that case.
     */
    @NonNull
    public static InboundOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inbound_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboundOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each nesting level sets id before its lookup, so when a level fails, control leaves the
        // nest with id holding that view's id. For example, if tab_layout is missing, the error
        // names tab_layout and view_pager is never looked up.
        id = R.id.time_spinner;
        TimeSelectorView timeTextView = ViewBindings.findChildViewById(rootView, id);
        if (timeTextView != null) {
            id = R.id.operator_spinner;
            SpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager2 != null) {
                        // The root is cast to ConstraintLayout, unlike the LinearLayout roots of
                        // the sibling bindings.
                        return new InboundOrderBinding((ConstraintLayout) rootView, timeTextView, spinner, tabLayout, viewPager2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
