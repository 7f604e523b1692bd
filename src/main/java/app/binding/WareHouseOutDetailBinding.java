/*
 * Binds a layout by resolving fourteen child views under a LinearLayout root. Besides TextViews,
 * these include an ImageView, a network image list and a RecyclerView. Inflation never attaches
 * through the inflater; attaching, if asked for, is a separate addView, and the resulting root
 * goes to bind. bind searches for each ID in a set order, stops at the first that is absent and
 * reports it. Only a complete set produces an instance with final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.lanmetor.warehouse.widget.NetImageRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Views of ware_house_out_detail_layout that its screen reads.
 */
public final class WareHouseOutDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * orderStatus, orderTypeIcon and shopName come from status, pay_status_iv and store_name.
     */
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final ImageView orderTypeIcon;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView channel;
    /**
     * Read from the staffName ID as a TextView.
     */
    @NonNull
    public final TextView staffId;
    /**
     * orderCode, orderTime, payTime and separateTime come from billCode, time, billTime and
     * split_time, in that order.
     */
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView payTime;
    @NonNull
    public final TextView separateTime;
    /**
     * customerName and customerPhone come from name and phone.
     */
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView customerPhone;
    @NonNull
    public final TextView remark;
    /**
     * net_recycler gives goodsImages and recycler gives recyclerView. Each must be of the declared
     * class, or bind throws a ClassCastException on assignment.
     */
    @NonNull
    public final NetImageRecyclerView goodsImages;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns the fourteen views and the root directly; it relies on bind to have found them all.
     */
    public WareHouseOutDetailBinding(@NonNull LinearLayout root, @NonNull TextView orderStatus, @NonNull ImageView orderTypeIcon, @NonNull TextView shopName, @NonNull TextView channel, @NonNull TextView staffId, @NonNull TextView orderCode, @NonNull TextView orderTime, @NonNull TextView payTime, @NonNull TextView separateTime, @NonNull TextView customerName, @NonNull TextView customerPhone, @NonNull TextView remark, @NonNull NetImageRecyclerView goodsImages, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.orderStatus = orderStatus;
        this.orderTypeIcon = orderTypeIcon;
        this.shopName = shopName;
        this.channel = channel;
        this.staffId = staffId;
        this.orderCode = orderCode;
        this.orderTime = orderTime;
        this.payTime = payTime;
        this.separateTime = separateTime;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.remark = remark;
        this.goodsImages = goodsImages;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout params are not set from a parent.
     */
    @NonNull
    public static WareHouseOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareHouseOutDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so it returns the layout root itself; the parent only
        // contributes layout params here.
        View root = inflater.inflate(R.layout.ware_house_out_detail_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareHouseOutDetailBinding bind(@NonNull View rootView) {
        // Carries the current ID through the nested checks, so whichever lookup returns null
        // leaves its ID here. For example, with status, pay_status_iv and store_name found but
        // channel missing, the exception names channel and the ten later IDs are skipped.
        int id;
        id = R.id.status;
        TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
        if (orderStatus != null) {
            id = R.id.pay_status_iv;
            ImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeIcon != null) {
                id = R.id.store_name;
                TextView shopName = ViewBindings.findChildViewById(rootView, id);
                if (shopName != null) {
                    id = R.id.channel;
                    TextView channel = ViewBindings.findChildViewById(rootView, id);
                    if (channel != null) {
                        id = R.id.staffName;
                        TextView staffId = ViewBindings.findChildViewById(rootView, id);
                        if (staffId != null) {
                            id = R.id.billCode;
                            TextView orderCode = ViewBindings.findChildViewById(rootView, id);
                            if (orderCode != null) {
                                id = R.id.time;
                                TextView orderTime = ViewBindings.findChildViewById(rootView, id);
                                if (orderTime != null) {
                                    id = R.id.billTime;
                                    TextView payTime = ViewBindings.findChildViewById(rootView, id);
                                    if (payTime != null) {
                                        id = R.id.split_time;
                                        TextView separateTime = ViewBindings.findChildViewById(rootView, id);
                                        if (separateTime != null) {
                                            id = R.id.name;
                                            TextView customerName = ViewBindings.findChildViewById(rootView, id);
                                            if (customerName != null) {
                                                id = R.id.phone;
                                                TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
                                                if (customerPhone != null) {
                                                    // The remark ID is also looked up by
                                                    // WareHouseCheckDetailBinding and
                                                    // WareHouseInDetailBinding; this lookup only covers
                                                    // views under rootView.
                                                    id = R.id.remark;
                                                    TextView remark = ViewBindings.findChildViewById(rootView, id);
                                                    if (remark != null) {
                                                        id = R.id.net_recycler;
                                                        NetImageRecyclerView goodsImages = ViewBindings.findChildViewById(rootView, id);
                                                        if (goodsImages != null) {
                                                            id = R.id.recycler;
                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (recyclerView != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // views; the root cast needs the top element to be a
                                                                // LinearLayout.
                                                                return new WareHouseOutDetailBinding((LinearLayout) rootView, orderStatus, orderTypeIcon, shopName, channel, staffId, orderCode, orderTime, payTime, separateTime, customerName, customerPhone, remark, goodsImages, recyclerView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name, not the raw number, goes in the message; getResourceName throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports one missing view per failure, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
