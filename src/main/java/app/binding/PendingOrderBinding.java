/*
 * Binds activity_pending_order_list, whose LinearLayoutCompat root holds a title bar, a search
 * view, a time selector, a refreshable list, a check box and an action text. The constructor is
 * private, so instances come only from inflate or bind. bind throws on the first missing view, so
 * every field is non-null afterwards. refreshView and checkAll are second references to
 * recyclerView and checkbox, so anything set through either name is shared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.activity_pending_order_list.
 */
public final class PendingOrderBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TitleBarView titleBar;
    public final MeSearchView searchView;
    public final TimeSelectorView timeSelector;
    public final RefreshRecyclerView recyclerView;
    /** The same view as recyclerView, under the name PageResultObserver reads. */
    public final RefreshRecyclerView refreshView;
    public final AppCompatCheckBox checkbox;
    /** The same view as checkbox, under the name PageResultObserver reads. */
    public final AppCompatCheckBox checkAll;
    public final AppCompatTextView actionText;

    /**
     * Takes six views but fills eight fields, because the two alias fields reuse arguments rather
     * than taking views of their own.
     */
    private PendingOrderBinding(LinearLayoutCompat rootView, TitleBarView titleBar, MeSearchView searchView, TimeSelectorView timeSelector, RefreshRecyclerView recyclerView, AppCompatCheckBox checkbox, AppCompatTextView actionText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.searchView = searchView;
        this.timeSelector = timeSelector;
        this.recyclerView = recyclerView;
        this.refreshView = recyclerView;
        this.checkbox = checkbox;
        this.checkAll = checkbox;
        this.actionText = actionText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PendingOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned view is the layout root. parent must be non-null when
     * attachToParent is true.
     */
    public static PendingOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pending_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PendingOrderBinding bind(View rootView) {
        // id is assigned before each lookup, so after break missingId it names the first absent
        // view in this order. For example, a layout without check_box reports check_box even if
        // go_settlement is also missing.
        int id;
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
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.check_box;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.go_settlement;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // Casting to LinearLayoutCompat throws ClassCastException if the root has another
            // type.
            return new PendingOrderBinding((LinearLayoutCompat) rootView, titleBar, searchView, timeSelector, recyclerView, checkbox, actionText);
        }
        // The message carries the full resource name of that id. A NullPointerException is what
        // callers see for a layout that does not match this binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
