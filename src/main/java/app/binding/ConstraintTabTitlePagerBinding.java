/*
 * Inflates a screen with a title bar, a TabLayout, a divider view and a ViewPager2 under a
 * ConstraintLayout root, and keeps all four in fields. inflate passes no parent, then looks up the
 * views by literal id in the order tabs, divider, title bar, pager. The first missing id stops the
 * search and is named in a NullPointerException; a view of an unexpected type throws
 * ClassCastException at its cast.
 */
package app.binding;

import app.widget.CommonUtils;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmetor.warehouse.widget.TitleBarView;


public final class ConstraintTabTitlePagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View divider;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final ViewPager2 pager;

    public ConstraintTabTitlePagerBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabs, @NonNull View divider, @NonNull TitleBarView titleBar, @NonNull ViewPager2 pager) {
        this.root = root;
        this.tabs = tabs;
        this.divider = divider;
        this.titleBar = titleBar;
        this.pager = pager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * InflateParams is suppressed because the layout is inflated with a null parent, so the caller
     * must attach the returned root.
     */
    @SuppressLint("InflateParams")
    @NonNull
    public static ConstraintTabTitlePagerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131427401, null, false);
        // id holds the view being looked up, so a missing one can be named
        int id;
        missingId:
        {
            id = 2131231724;
            TabLayout tabs = (TabLayout) CommonUtils.findViewByIdRecursive(root, 2131231724);
            if (tabs == null) {
                break missingId;
            }

            id = 2131231725;
            // The divider keeps the plain View type with no cast, so any kind of view under this
            // id satisfies the lookup.
            View divider = CommonUtils.findViewByIdRecursive(root, 2131231725);
            if (divider == null) {
                break missingId;
            }

            id = 2131231775;
            TitleBarView titleBar = (TitleBarView) CommonUtils.findViewByIdRecursive(root, 2131231775);
            if (titleBar == null) {
                break missingId;
            }

            id = 2131231880;
            ViewPager2 pager = (ViewPager2) CommonUtils.findViewByIdRecursive(root, 2131231880);
            if (pager == null) {
                break missingId;
            }

            // Arguments follow the field order root, tabs, divider, titleBar, pager, and are the
            // views found above in the same tree.
            return new ConstraintTabTitlePagerBinding((ConstraintLayout) root, tabs, divider, titleBar, pager);
        }
        // Reached only by a break; e.g. with tabs and divider found but no title bar, id is
        // 2131231775 and that id's name is reported.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
