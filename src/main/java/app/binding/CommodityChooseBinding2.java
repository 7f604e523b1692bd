/*
 * Binds frag_commodity_choose: a search view, a plain RecyclerView for the recent strip, a letter
 * index bar and a refreshable goods list, all under a LinearLayout root. bind finds the four views
 * in order, stops at the first absent one and names its id in a NullPointerException. inflate
 * always routes through bind. The fields carry no nullability annotations, but any instance bind
 * returns has all four set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * Goods chooser: search, the strip of recent goods, letter index and the goods list.
 */
public final class CommodityChooseBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final MeSearchView searchView;
    /**
     * Looked up under recent_recycler, not refresh_view; refreshView is the separate
     * RefreshRecyclerView.
     */
    public final RecyclerView recyclerView;
    public final SideIndexBar sideBar;
    public final RefreshRecyclerView refreshView;

    public CommodityChooseBinding2(LinearLayout root, MeSearchView searchView, RecyclerView recyclerView, SideIndexBar sideBar, RefreshRecyclerView refreshView) {
        this.root = root;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.refreshView = refreshView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CommodityChooseBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView. With false, the parent only
     * shapes the root's layout params.
     */
    public static CommodityChooseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_commodity_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommodityChooseBinding2 bind(View rootView) {
        // The nested ifs keep the last assigned id when a check fails, so the throw below names
        // that view. For example, a missing sidebar_index means the refresh_view lookup is
        // skipped.
        int id;
        id = R.id.search_view;
        MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView != null) {
            id = R.id.recent_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.sidebar_index;
                SideIndexBar sideBar = ViewBindings.findChildViewById(rootView, id);
                if (sideBar != null) {
                    id = R.id.refresh_view;
                    RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
                    if (refreshView != null) {
                        return new CommodityChooseBinding2((LinearLayout) rootView, searchView, recyclerView, sideBar, refreshView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
