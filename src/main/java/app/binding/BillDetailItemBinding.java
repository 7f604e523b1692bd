/*
 * Binds the item_detail row layout to nine fields: the root, six texts, an image and a divider.
 * bind does no null checks, so any id missing from the bound view becomes a null field, and code
 * reading these fields must allow for that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Row of a bill detail list: goods, specification, amount, status, time and a check icon.
 */
public final class BillDetailItemBinding implements ViewBinding {
    /**
     * The same view that getRoot returns. It is never cast, so a root of any type works.
     */
    public final View rootView;
    /**
     * Filled from R.id.goodsName, and subtitleView is filled from R.id.goodsSpecification; the
     * field names differ from the ids.
     */
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView rightTv;
    public final TextView time;
    public final TextView status;
    public final ImageView checkCommodity;
    public final TextView checkTime;
    public final View line;

    public BillDetailItemBinding(View rootView, TextView statusView, TextView subtitleView, TextView rightTv, TextView time, TextView status, ImageView checkCommodity, TextView checkTime, View line) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.rightTv = rightTv;
        this.time = time;
        this.status = status;
        this.checkCommodity = checkCommodity;
        this.checkTime = checkTime;
        this.line = line;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BillDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the view to parent manually when asked, so parent
     * must be non-null when attachToParent is true.
     */
    public static BillDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillDetailItemBinding bind(View rootView) {
        // Each type argument states the view class expected for that id; a view of another class
        // fails with a ClassCastException when passed to the constructor. The arguments follow
        // constructor order, and a missing id yields null rather than an exception.
        return new BillDetailItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsSpecification),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.right_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.time),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.status),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.check_commodity),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.check_time),
                ViewBindings.<View>findChildViewById(rootView, R.id.line));
    }
}
