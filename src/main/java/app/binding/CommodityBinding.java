/*
 * Binds commodity_fragment: a title bar, a search view, a check box, a sync text and a refreshable
 * list under a LinearLayout root. Callers either inflate through one of the three inflate
 * overloads or pass an existing root to bind. Both paths end in bind's five ordered id checks, and
 * the result gives direct field access to each view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.commodity_fragment; every field is a view looked up by id in bind.
 */
public final class CommodityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final MeSearchView searchView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView syncWare;
    @NonNull
    public final RefreshRecyclerView recyclerView;

    public CommodityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBar, @NonNull MeSearchView searchView, @NonNull CheckBox checkBox, @NonNull TextView syncWare, @NonNull RefreshRecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.searchView = searchView;
        this.checkBox = checkBox;
        this.syncWare = syncWare;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflating against parent with attach false lets the root take parent's layout params without
     * being added to it. Adding happens only when attachToParent is true, after which the same
     * root is bound.
     */
    @NonNull
    public static CommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.commodity_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommodityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. If search_view is absent, id stays R.id.search_view,
        // check_box, sync_ware and recycler_view are not looked up, and control falls to the throw
        // below.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.search_view;
            MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.sync_ware;
            TextView syncWare = ViewBindings.findChildViewById(rootView, id);
            if (syncWare == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; bind given another root
            // type throws ClassCastException here.
            return new CommodityBinding((LinearLayout) rootView, titleBar, searchView, checkBox, syncWare, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
