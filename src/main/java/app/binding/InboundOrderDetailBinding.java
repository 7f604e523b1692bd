/*
 * Binds the inbound order detail layout: six text fields for status, bill code, date, name,
 * warehouse and remark, an image list, two containers each paired with a recycler, a bottom
 * container and a confirm view. bind checks the thirteen children in a fixed nesting order and
 * returns a binding only when all are present. Otherwise control drops out of the nest to a single
 * throw that reports the id last tried. inflate creates the tree detached and attaches it only on
 * request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import android.widget.LinearLayout;
import com.lanmetor.warehouse.widget.NetImageRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Views of activity_inbound_order_detail that its screen reads.
 */
public final class InboundOrderDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView billCode;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView warehouseName;
    @NonNull
    public final TextView remark;
    /**
     * Several field names differ from their ids: goodsImage uses net_recycler, itemList uses
     * recycler_one, otherList uses record_recycler and confirmView uses confirm_button.
     */
    @NonNull
    public final NetImageRecyclerView goodsImage;
    /**
     * orderDetailContainer, recordContainer and bottomContainer are typed as plain View, so bind
     * accepts whatever view type carries those ids.
     */
    @NonNull
    public final View orderDetailContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final View recordContainer;
    @NonNull
    public final RecyclerView otherList;
    @NonNull
    public final View bottomContainer;
    @NonNull
    public final BottomConfirmView confirmView;

    /**
     * The public constructor takes all fourteen views in the order bind resolves them, with root
     * first.
     */
    public InboundOrderDetailBinding(@NonNull LinearLayout root, @NonNull TextView status, @NonNull TextView billCode, @NonNull TextView date, @NonNull TextView name, @NonNull TextView warehouseName, @NonNull TextView remark, @NonNull NetImageRecyclerView goodsImage, @NonNull View orderDetailContainer, @NonNull RecyclerView itemList, @NonNull View recordContainer, @NonNull RecyclerView otherList, @NonNull View bottomContainer, @NonNull BottomConfirmView confirmView) {
        this.root = root;
        this.status = status;
        this.billCode = billCode;
        this.date = date;
        this.name = name;
        this.warehouseName = warehouseName;
        this.remark = remark;
        this.goodsImage = goodsImage;
        this.orderDetailContainer = orderDetailContainer;
        this.itemList = itemList;
        this.recordContainer = recordContainer;
        this.otherList = otherList;
        this.bottomContainer = bottomContainer;
        this.confirmView = confirmView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. With attachToParent true the root
     * is added by addView, so parent must then be non-null.
     */
    @NonNull
    public static InboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inbound_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboundOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, and with thirteen nested checks a miss at any
        // depth skips all remaining levels at once. For example, a missing record_container leaves
        // id equal to R.id.record_container and skips the last three lookups.
        id = R.id.status;
        TextView status = ViewBindings.findChildViewById(rootView, id);
        if (status != null) {
            id = R.id.billCode;
            TextView billCode = ViewBindings.findChildViewById(rootView, id);
            if (billCode != null) {
                id = R.id.date;
                TextView date = ViewBindings.findChildViewById(rootView, id);
                if (date != null) {
                    id = R.id.name;
                    TextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = R.id.warehouseName;
                        TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
                        if (warehouseName != null) {
                            id = R.id.remark;
                            TextView remark = ViewBindings.findChildViewById(rootView, id);
                            if (remark != null) {
                                // The image list is checked after remark and before the
                                // containers, so if it is absent, any later missing ids do not
                                // appear in the message.
                                id = R.id.net_recycler;
                                NetImageRecyclerView goodsImage = ViewBindings.findChildViewById(rootView, id);
                                if (goodsImage != null) {
                                    id = R.id.order_detail_container;
                                    View orderDetailContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (orderDetailContainer != null) {
                                        id = R.id.recycler_one;
                                        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                        if (itemList != null) {
                                            id = R.id.record_container;
                                            View recordContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (recordContainer != null) {
                                                id = R.id.record_recycler;
                                                RecyclerView otherList = ViewBindings.findChildViewById(rootView, id);
                                                if (otherList != null) {
                                                    id = R.id.bottom_container;
                                                    View bottomContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomContainer != null) {
                                                        id = R.id.confirm_button;
                                                        BottomConfirmView confirmView = ViewBindings.findChildViewById(rootView, id);
                                                        if (confirmView != null) {
                                                            // The root is cast to LinearLayout; a root of
                                                            // another type throws ClassCastException before the
                                                            // binding is built.
                                                            return new InboundOrderDetailBinding((LinearLayout) rootView, status, billCode, date, name, warehouseName, remark, goodsImage, orderDetailContainer, itemList, recordContainer, otherList, bottomContainer, confirmView);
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
        // Reached on any failed check; getResourceName converts the stored id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
