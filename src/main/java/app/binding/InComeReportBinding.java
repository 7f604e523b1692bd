/*
 * Binds the income report layout: a title bar, a shop spinner, a tab strip and a ViewPager2 pager.
 * inflate builds the view tree and defers to bind, which resolves the four children by id in a
 * fixed order and throws if one is absent. Every field of a returned binding is therefore
 * non-null.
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
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

/**
 * Binding for InComeReportActivity (R.layout.activity_in_come_report_layout).
 */
public final class InComeReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView titleBar;

    /**
     * Named shopSpinner here but bound to the store_spinner id.
     */
    @NonNull
    public final SpinnerView shopSpinner;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public InComeReportBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull SpinnerView shopSpinner, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.root = root;
        this.titleBar = titleBar;
        this.shopSpinner = shopSpinner;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InComeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so parent only supplies layout parameters. With attachToParent true the
     * parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static InComeReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_in_come_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InComeReportBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the missing view. For example, a layout without view_pager reaches the throw with
        // id equal to R.id.view_pager.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.store_spinner;
            SpinnerView shopSpinner = ViewBindings.findChildViewById(rootView, id);
            if (shopSpinner == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new InComeReportBinding((LinearLayout) rootView, titleBar, shopSpinner, tabs, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
