/*
 * Binds three required children of a merge layout that is inflated directly into a caller-supplied
 * parent, which then serves as the root. inflate attaches the merged content to the parent before
 * calling bind on that parent. bind checks the three ids in order and throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.lanmetor.warehouse.widget.RedStarTitleView;
import com.lanmetor.warehouse.widget.order.WareItemView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.split_item_layout, a merge layout inflated into a SplitItemView; the root is that parent.
 */
public final class SplitItemBinding implements ViewBinding {
    /**
     * Plain View because the root is the parent the merge content was added to; bind never casts
     * it.
     */
    private final View rootView;
    public final RedStarTitleView titleView;
    public final AppCompatTextView unitText;
    public final WareItemView wareItemView;

    private SplitItemBinding(View rootView, RedStarTitleView titleView, AppCompatTextView unitText, WareItemView wareItemView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.unitText = unitText;
        this.wareItemView = wareItemView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SplitItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked up front because a merge layout needs a parent to inflate into, and that parent
        // is also passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent. Calling it again on the same
        // parent adds a second set of views with the same ids.
        inflater.inflate(R.layout.split_item_layout, parent);
        return bind(parent);
    }

    public static SplitItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.red_star_view;
            RedStarTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.unit_des;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            id = R.id.ware_item_view;
            WareItemView wareItemView = ViewBindings.findChildViewById(rootView, id);
            if (wareItemView == null) {
                break missingId;
            }
            return new SplitItemBinding(rootView, titleView, unitText, wareItemView);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
