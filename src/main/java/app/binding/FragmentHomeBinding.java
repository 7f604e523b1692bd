/*
 * Binds the home layout: a CoordinatorLayout root containing an app bar, a banner, a tab recycler
 * and a refreshable employee list. inflate inflates the root detached, adds it to parent when
 * asked, and passes it to bind. bind checks four ids in order and throws a NullPointerException
 * naming the first one not found. The constructor is private, so bind is the only way to get an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class FragmentHomeBinding implements ViewBinding {
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.youth.banner.Banner banner;
    public final com.lanmetor.warehouse.widget.TabRecyclerView homeRecycler;
    public final com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView employeeRecycler;

    private FragmentHomeBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.google.android.material.appbar.AppBarLayout appBar, com.youth.banner.Banner banner, com.lanmetor.warehouse.widget.TabRecyclerView homeRecycler, com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView employeeRecycler) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.homeRecycler = homeRecycler;
        this.employeeRecycler = employeeRecycler;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // still returning the root itself; the root is added afterwards only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so a null result leaves id on that view; with banner
        // missing, the message names banner, and home_recycler and employee_recycler are not
        // checked.
        missingId: {
            id = R.id.app_bar;
            com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.banner;
            com.youth.banner.Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.home_recycler;
            com.lanmetor.warehouse.widget.TabRecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeRecycler == null) {
                break missingId;
            }
            id = R.id.employee_recycler;
            com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView employeeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (employeeRecycler == null) {
                break missingId;
            }
            // rootView must be a CoordinatorLayout; any other root throws ClassCastException once
            // all four children are found.
            return new FragmentHomeBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, appBar, banner, homeRecycler, employeeRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
