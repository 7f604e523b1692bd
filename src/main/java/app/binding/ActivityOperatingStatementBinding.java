/*
 * Binds activity_operating_statement: a title bar, a store SpinnerView, three NormalTextViews for
 * income, cost and profit, a TabLayout and a ViewPager2. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the seven views in order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * resource. Every field of a binding made by bind is therefore non-null.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

/**
 * Binding for OperatingStatementActivity (R.layout.activity_operating_statement).
 */
public final class ActivityOperatingStatementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView titleBar;

    /**
     * Found under the store_spinner id.
     */
    @NonNull
    public final SpinnerView spinner;

    @NonNull
    public final NormalTextView incomeView;

    @NonNull
    public final NormalTextView costView;

    /**
     * Found under the R.id.profit id.
     */
    @NonNull
    public final NormalTextView grossMarginView;

    /**
     * The TabLayout and the ViewPager2 below it are looked up as independent views. bind does not
     * connect them.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public and unchecked: it stores exactly what it receives, with none of the presence checks
     * that bind performs.
     */
    public ActivityOperatingStatementBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull SpinnerView spinner, @NonNull NormalTextView incomeView, @NonNull NormalTextView costView, @NonNull NormalTextView grossMarginView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.titleBar = titleBar;
        this.spinner = spinner;
        this.incomeView = incomeView;
        this.costView = costView;
        this.grossMarginView = grossMarginView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOperatingStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned without a layout parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOperatingStatementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_operating_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOperatingStatementBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the throw, leaving id set to the view that was not found.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.store_spinner;
            SpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.income;
            NormalTextView incomeView = ViewBindings.findChildViewById(rootView, id);
            if (incomeView == null) {
                break missingId;
            }
            id = R.id.cost;
            NormalTextView costView = ViewBindings.findChildViewById(rootView, id);
            if (costView == null) {
                break missingId;
            }
            id = R.id.profit;
            NormalTextView grossMarginView = ViewBindings.findChildViewById(rootView, id);
            if (grossMarginView == null) {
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
            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // here.
            return new ActivityOperatingStatementBinding((LinearLayout) rootView, titleBar, spinner, incomeView, costView, grossMarginView, tabLayout, viewPager);
        }
        // Only a break reaches this, so id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
