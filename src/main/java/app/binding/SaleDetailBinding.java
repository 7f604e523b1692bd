/*
 * Resolves the twenty child views of sale_detail_activity into typed fields beside the root.
 * Instances come only from bind, because the constructor is private. inflate feeds bind a freshly
 * built tree, and bind checks each ID in turn, throwing on the first absent one. getRoot returns
 * the root as a LinearLayoutCompat, so callers need no cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.TitleBarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.sale_detail_activity.
 */
public final class SaleDetailBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the root is read only through getRoot.
     */
    private final LinearLayoutCompat rootView;
    public final TitleBarView titleBar;
    public final AppCompatTextView shopName;
    public final AppCompatTextView statusText;
    public final AppCompatImageView payStatusIcon;
    public final AppCompatTextView staffName;
    public final AppCompatTextView orderCode;
    public final AppCompatTextView orderTime;
    public final AppCompatTextView orderMoney;
    public final AppCompatTextView channelText;
    public final AppCompatTextView clientName;
    public final AppCompatTextView clientPhone;
    public final AppCompatTextView payWayHint;
    public final AppCompatTextView payWayTv;
    public final AppCompatTextView debtTimeLabel;
    public final AppCompatTextView debtTime;
    public final AppCompatTextView debtMoneyLabel;
    public final AppCompatTextView debtMoney;
    public final AppCompatTextView remark;
    public final RecyclerView recyclerView;
    public final BottomConfirmView confirmView;

    /**
     * Private, so instances come only from bind, which passes views it has already found in the
     * tree and checked for null.
     */
    private SaleDetailBinding(LinearLayoutCompat rootView, TitleBarView titleBar, AppCompatTextView shopName, AppCompatTextView statusText, AppCompatImageView payStatusIcon, AppCompatTextView staffName, AppCompatTextView orderCode, AppCompatTextView orderTime, AppCompatTextView orderMoney, AppCompatTextView channelText, AppCompatTextView clientName, AppCompatTextView clientPhone, AppCompatTextView payWayHint, AppCompatTextView payWayTv, AppCompatTextView debtTimeLabel, AppCompatTextView debtTime, AppCompatTextView debtMoneyLabel, AppCompatTextView debtMoney, AppCompatTextView remark, RecyclerView recyclerView, BottomConfirmView confirmView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.shopName = shopName;
        this.statusText = statusText;
        this.payStatusIcon = payStatusIcon;
        this.staffName = staffName;
        this.orderCode = orderCode;
        this.orderTime = orderTime;
        this.orderMoney = orderMoney;
        this.channelText = channelText;
        this.clientName = clientName;
        this.clientPhone = clientPhone;
        this.payWayHint = payWayHint;
        this.payWayTv = payWayTv;
        this.debtTimeLabel = debtTimeLabel;
        this.debtTime = debtTime;
        this.debtMoneyLabel = debtMoneyLabel;
        this.debtMoney = debtMoney;
        this.remark = remark;
        this.recyclerView = recyclerView;
        this.confirmView = confirmView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, which Java allows because
     * overrides may have covariant return types.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SaleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate does not attach. addView runs afterwards only when attachToParent is true, and a
     * non-null parent still lets the inflater build the root's layout params.
     */
    public static SaleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sale_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SaleDetailBinding bind(View rootView) {
        int id;
        // Twenty lookups run in sequence inside a labeled block. Each stores its ID in id first,
        // so a break leaves id on the ID that failed and skips every later lookup. With store_name
        // absent, for example, only title_bar and store_name are looked up before the throw.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.store_name;
            AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }
            id = R.id.status;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.pay_status_iv;
            AppCompatImageView payStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (payStatusIcon == null) {
                break missingId;
            }
            // The IDs here mix camelCase (staffName, billCode, clientName, debtMoney) and
            // snake_case. R.id names must match the layout exactly, so keep the spelling when
            // editing.
            id = R.id.staffName;
            AppCompatTextView staffName = ViewBindings.findChildViewById(rootView, id);
            if (staffName == null) {
                break missingId;
            }
            id = R.id.billCode;
            AppCompatTextView orderCode = ViewBindings.findChildViewById(rootView, id);
            if (orderCode == null) {
                break missingId;
            }
            id = R.id.time;
            AppCompatTextView orderTime = ViewBindings.findChildViewById(rootView, id);
            if (orderTime == null) {
                break missingId;
            }
            id = R.id.order_money;
            AppCompatTextView orderMoney = ViewBindings.findChildViewById(rootView, id);
            if (orderMoney == null) {
                break missingId;
            }
            id = R.id.channel;
            AppCompatTextView channelText = ViewBindings.findChildViewById(rootView, id);
            if (channelText == null) {
                break missingId;
            }
            id = R.id.clientName;
            AppCompatTextView clientName = ViewBindings.findChildViewById(rootView, id);
            if (clientName == null) {
                break missingId;
            }
            id = R.id.phone;
            AppCompatTextView clientPhone = ViewBindings.findChildViewById(rootView, id);
            if (clientPhone == null) {
                break missingId;
            }
            id = R.id.pay_way_hint;
            AppCompatTextView payWayHint = ViewBindings.findChildViewById(rootView, id);
            if (payWayHint == null) {
                break missingId;
            }
            id = R.id.pay_way_tv;
            AppCompatTextView payWayTv = ViewBindings.findChildViewById(rootView, id);
            if (payWayTv == null) {
                break missingId;
            }
            id = R.id.time_hint;
            AppCompatTextView debtTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (debtTimeLabel == null) {
                break missingId;
            }
            id = R.id.date_tv;
            AppCompatTextView debtTime = ViewBindings.findChildViewById(rootView, id);
            if (debtTime == null) {
                break missingId;
            }
            // R.id.debtMoney and R.id.debt_money are two different IDs. The camelCase one feeds
            // debtMoneyLabel and the snake_case one feeds debtMoney, so mixing them up would swap
            // label and value without any error.
            id = R.id.debtMoney;
            AppCompatTextView debtMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (debtMoneyLabel == null) {
                break missingId;
            }
            id = R.id.debt_money;
            AppCompatTextView debtMoney = ViewBindings.findChildViewById(rootView, id);
            if (debtMoney == null) {
                break missingId;
            }
            id = R.id.remark;
            AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The confirm bar is looked up last, so it is checked only after all nineteen earlier
            // views were found.
            id = R.id.bottom_container;
            BottomConfirmView confirmView = ViewBindings.findChildViewById(rootView, id);
            if (confirmView == null) {
                break missingId;
            }
            // The cast ties the root type to LinearLayoutCompat. A different top element in the
            // layout throws ClassCastException here, after all lookups have passed.
            return new SaleDetailBinding((LinearLayoutCompat) rootView, titleBar, shopName, statusText, payStatusIcon, staffName, orderCode, orderTime, orderMoney, channelText, clientName, clientPhone, payWayHint, payWayTv, debtTimeLabel, debtTime, debtMoneyLabel, debtMoney, remark, recyclerView, confirmView);
        }
        // Runs only after a break, when id holds the first ID whose view was null. getResourceName
        // turns that ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
