/*
 * Inflates a screen with a TabLayout and a ViewPager2 under a ConstraintLayout root and binds
 * those views. inflate passes no parent, so the root takes no parent layout params. It then looks
 * up views by literal id in a fixed order, and any missing view stops the search and is named in a
 * NullPointerException.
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


public final class ConstraintTabPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;

    public ConstraintTabPagerBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * InflateParams is suppressed because the inflate call below passes a null parent; the caller
     * attaches the returned root.
     */
    @SuppressLint("InflateParams")
    @NonNull
    public static ConstraintTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131427368, null, false);
        // id holds the view being looked up, so a missing one can be named
        int id;
        missingId:
        {
            // Lookups run tabs, title bar, pager; a failure at any step leaves id at that step's
            // value for the throw below.
            id = 2131231724;
            TabLayout tabs = (TabLayout) CommonUtils.findViewByIdRecursive(root, 2131231724);
            if (tabs == null) {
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

            // The root cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new ConstraintTabPagerBinding((ConstraintLayout) root, tabs, pager);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
