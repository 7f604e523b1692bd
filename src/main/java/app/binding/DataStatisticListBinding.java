/*
 * Wraps the activity_seller_list layout, whose root is a LinearLayout holding a TitleBarView, a
 * TabLayout and a ViewPager2. inflate creates the root and attaches it if asked. bind finds the
 * three children and throws, naming the first one that is missing.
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

/**
 * Binding for DataStatisticListActivity (R.layout.activity_seller_list).
 */
public final class DataStatisticListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    public DataStatisticListBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
        this.root = root;
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DataStatisticListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataStatisticListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root takes layout params from parent but is not attached by inflate itself,
        // so the root is returned, not the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_seller_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataStatisticListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run title_bar, tab_layout, view_pager. The first null result breaks out with
        // id left on that view.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new DataStatisticListBinding((LinearLayout) rootView, titleBar, tabLayout, pager);
        }
        // getResourceName gives a name of the form package:id/view_pager, which goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
