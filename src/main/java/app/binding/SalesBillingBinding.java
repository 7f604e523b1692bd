/*
 * Gives typed access to the sixteen required children of a sales billing layout whose root is a
 * LinearLayoutCompat. The children are text and image views, a RecyclerView, three InputGroupView
 * inputs, a photo picker and two plain Views. Inflation creates the root detached, attaches it
 * only on request, and always ends in bind. bind checks the children in the same order as the
 * fields are declared and stops at the first absent one. A constructed instance therefore holds
 * every view non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmetor.warehouse.widget.PhotoPickerRecyclerView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.keyboard.InputGroupView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.activity_sales_billing.
 */
public final class SalesBillingBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    /**
     * Bound to R.id.title_bar. Here and for several fields below the field name and the layout id
     * differ, so trace a view back to the layout by the id used in bind, not by the field name.
     */
    public final TitleBarView titleSales;
    public final AppCompatTextView hintCommodityName;
    public final AppCompatImageView rightIcon;
    /**
     * Resolved from R.id.commodity_recycler.
     */
    public final RecyclerView goodsRecyclerView;
    public final AppCompatTextView hintFormatName;
    public final AppCompatImageView rightIconF;
    public final InputGroupView inputL;
    public final InputGroupView inputSecond;
    /**
     * A plain View bound to R.id.line; bind only requires that a view with that id exists.
     */
    public final View unitIndicator;
    public final InputGroupView unitPrice;
    public final PhotoPickerRecyclerView pickImage;
    public final AppCompatImageView shoppingCartImageView;
    /**
     * Bound to R.id.car_number, while the image view above comes from R.id.shop_car.
     */
    public final AppCompatTextView shoppingHintTextView;
    public final AppCompatTextView totalPrice;
    public final AppCompatTextView pendingOrderList;
    /**
     * Bound to R.id.empty_layout and typed only as View, so any widget class with that id
     * satisfies it.
     */
    public final View emptyView;

    private SalesBillingBinding(LinearLayoutCompat rootView, TitleBarView titleSales, AppCompatTextView hintCommodityName, AppCompatImageView rightIcon, RecyclerView goodsRecyclerView, AppCompatTextView hintFormatName, AppCompatImageView rightIconF, InputGroupView inputL, InputGroupView inputSecond, View unitIndicator, InputGroupView unitPrice, PhotoPickerRecyclerView pickImage, AppCompatImageView shoppingCartImageView, AppCompatTextView shoppingHintTextView, AppCompatTextView totalPrice, AppCompatTextView pendingOrderList, View emptyView) {
        this.rootView = rootView;
        this.titleSales = titleSales;
        this.hintCommodityName = hintCommodityName;
        this.rightIcon = rightIcon;
        this.goodsRecyclerView = goodsRecyclerView;
        this.hintFormatName = hintFormatName;
        this.rightIconF = rightIconF;
        this.inputL = inputL;
        this.inputSecond = inputSecond;
        this.unitIndicator = unitIndicator;
        this.unitPrice = unitPrice;
        this.pickImage = pickImage;
        this.shoppingCartImageView = shoppingCartImageView;
        this.shoppingHintTextView = shoppingHintTextView;
        this.totalPrice = totalPrice;
        this.pendingOrderList = pendingOrderList;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SalesBillingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SalesBillingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        // With false, a non-null parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_sales_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SalesBillingBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so leaving the block early keeps the id of the first
        // missing view for the message. The lookups run in field order, so when several views are
        // absent the earliest listed one is reported.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleSales = ViewBindings.findChildViewById(rootView, id);
            if (titleSales == null) {
                break missingId;
            }
            id = R.id.hint_commodity_name;
            AppCompatTextView hintCommodityName = ViewBindings.findChildViewById(rootView, id);
            if (hintCommodityName == null) {
                break missingId;
            }
            id = R.id.right_icon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.commodity_recycler;
            RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (goodsRecyclerView == null) {
                break missingId;
            }
            id = R.id.hint_format_name;
            AppCompatTextView hintFormatName = ViewBindings.findChildViewById(rootView, id);
            if (hintFormatName == null) {
                break missingId;
            }
            id = R.id.right_icon_f;
            AppCompatImageView rightIconF = ViewBindings.findChildViewById(rootView, id);
            if (rightIconF == null) {
                break missingId;
            }
            id = R.id.input_l;
            InputGroupView inputL = ViewBindings.findChildViewById(rootView, id);
            if (inputL == null) {
                break missingId;
            }
            id = R.id.input_second;
            InputGroupView inputSecond = ViewBindings.findChildViewById(rootView, id);
            if (inputSecond == null) {
                break missingId;
            }
            id = R.id.line;
            View unitIndicator = ViewBindings.findChildViewById(rootView, id);
            if (unitIndicator == null) {
                break missingId;
            }
            id = R.id.unit_price;
            InputGroupView unitPrice = ViewBindings.findChildViewById(rootView, id);
            if (unitPrice == null) {
                break missingId;
            }
            id = R.id.photo_picker;
            // findChildViewById is generic, so a view with this id but another class fails here
            // with ClassCastException at the assignment, not with the missing-view message.
            PhotoPickerRecyclerView pickImage = ViewBindings.findChildViewById(rootView, id);
            if (pickImage == null) {
                break missingId;
            }
            id = R.id.shop_car;
            AppCompatImageView shoppingCartImageView = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartImageView == null) {
                break missingId;
            }
            id = R.id.car_number;
            AppCompatTextView shoppingHintTextView = ViewBindings.findChildViewById(rootView, id);
            if (shoppingHintTextView == null) {
                break missingId;
            }
            id = R.id.total_price;
            AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }
            id = R.id.pending_order_list;
            AppCompatTextView pendingOrderList = ViewBindings.findChildViewById(rootView, id);
            if (pendingOrderList == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new SalesBillingBinding((LinearLayoutCompat) rootView, titleSales, hintCommodityName, rightIcon, goodsRecyclerView, hintFormatName, rightIconF, inputL, inputSecond, unitIndicator, unitPrice, pickImage, shoppingCartImageView, shoppingHintTextView, totalPrice, pendingOrderList, emptyView);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
