/*
 * Gives the sale report screen typed access to fourteen views of fragment_sale_layout: a
 * SaleReportTab, a time selector, a spinner, three LinearLayouts, five NormalTextViews and three
 * ConstraintLayouts. bind looks them up in a fixed order and throws on the first missing ID. The
 * constructor then stores each of the three ConstraintLayouts twice, once under its own name and
 * once under an alias, so both names reach the same view. getRoot returns the ScrollView at the
 * top of the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.SaleReportTab;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Binding for SaleFragment (R.layout.fragment_sale_layout).
 */
public final class SaleFragmentBinding implements ViewBinding {
    /**
     * The layout's top element. bind casts the root to ScrollView, so it must stay one.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final SaleReportTab saleReportTab;

    @NonNull
    public final TimeSelectorView timeSelector;

    @NonNull
    public final SpinnerView spinner;

    @NonNull
    public final LinearLayout aContainer;

    @NonNull
    public final LinearLayout bContainer;

    @NonNull
    public final LinearLayout cContainer;

    @NonNull
    public final NormalTextView orderMoneyView;

    @NonNull
    public final NormalTextView cashMoneyView;

    @NonNull
    public final NormalTextView cashNumView;

    @NonNull
    public final NormalTextView debtMoneyView;

    @NonNull
    public final NormalTextView debtNumView;

    @NonNull
    public final ConstraintLayout itemListLayout;
    /** itemListLayout under the name ObserverDispatcher reads. */
    public final ConstraintLayout saleListView;

    @NonNull
    public final ConstraintLayout productRankLayout;
    /** productRankLayout under the name ObserverDispatcher reads. */
    public final ConstraintLayout goodsListView;

    @NonNull
    public final ConstraintLayout customerRankLayout;
    /** customerRankLayout under the name ObserverDispatcher reads. */
    public final ConstraintLayout customerListView;

    /**
     * Takes fifteen views, the root plus fourteen children, and fills eighteen fields. The alias
     * fields are not parameters and always equal the layout field they copy, so no binding can be
     * built whose alias and layout differ.
     */
    public SaleFragmentBinding(@NonNull ScrollView root, @NonNull SaleReportTab saleReportTab, @NonNull TimeSelectorView timeSelector, @NonNull SpinnerView spinner, @NonNull LinearLayout aContainer, @NonNull LinearLayout bContainer, @NonNull LinearLayout cContainer, @NonNull NormalTextView orderMoneyView, @NonNull NormalTextView cashMoneyView, @NonNull NormalTextView cashNumView, @NonNull NormalTextView debtMoneyView, @NonNull NormalTextView debtNumView, @NonNull ConstraintLayout itemListLayout, @NonNull ConstraintLayout productRankLayout, @NonNull ConstraintLayout customerRankLayout) {
        this.root = root;
        this.saleReportTab = saleReportTab;
        this.timeSelector = timeSelector;
        this.spinner = spinner;
        this.aContainer = aContainer;
        this.bContainer = bContainer;
        this.cContainer = cContainer;
        this.orderMoneyView = orderMoneyView;
        this.cashMoneyView = cashMoneyView;
        this.cashNumView = cashNumView;
        this.debtMoneyView = debtMoneyView;
        this.debtNumView = debtNumView;
        this.itemListLayout = itemListLayout;
        // Same reference, not a copy: changing visibility or children through saleListView affects
        // itemListLayout too. The aliases are final and assigned once, so they cannot drift apart
        // later.
        this.saleListView = itemListLayout;
        this.productRankLayout = productRankLayout;
        this.goodsListView = productRankLayout;
        this.customerRankLayout = customerRankLayout;
        this.customerListView = customerRankLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sale_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaleFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared, and the labeled block exits with id on
        // the first ID that returned null. If spinner is absent, a_container through
        // customer_rank_layout are never searched and the exception names spinner.
        missingId: {
            id = R.id.sale_report_tab;
            SaleReportTab saleReportTab = ViewBindings.findChildViewById(rootView, id);
            if (saleReportTab == null) {
                break missingId;
            }
            id = R.id.time_selector;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            id = R.id.spinner;
            SpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.a_container;
            LinearLayout aContainer = ViewBindings.findChildViewById(rootView, id);
            if (aContainer == null) {
                break missingId;
            }
            id = R.id.b_container;
            LinearLayout bContainer = ViewBindings.findChildViewById(rootView, id);
            if (bContainer == null) {
                break missingId;
            }
            id = R.id.c_container;
            LinearLayout cContainer = ViewBindings.findChildViewById(rootView, id);
            if (cContainer == null) {
                break missingId;
            }
            id = R.id.order_money_view;
            NormalTextView orderMoneyView = ViewBindings.findChildViewById(rootView, id);
            if (orderMoneyView == null) {
                break missingId;
            }
            id = R.id.cash_money_view;
            NormalTextView cashMoneyView = ViewBindings.findChildViewById(rootView, id);
            if (cashMoneyView == null) {
                break missingId;
            }
            id = R.id.cash_num_view;
            NormalTextView cashNumView = ViewBindings.findChildViewById(rootView, id);
            if (cashNumView == null) {
                break missingId;
            }
            id = R.id.debt_money_view;
            NormalTextView debtMoneyView = ViewBindings.findChildViewById(rootView, id);
            if (debtMoneyView == null) {
                break missingId;
            }
            id = R.id.debt_num_view;
            NormalTextView debtNumView = ViewBindings.findChildViewById(rootView, id);
            if (debtNumView == null) {
                break missingId;
            }
            // Each of the three ConstraintLayouts is found once here. The constructor sets their
            // aliases from these same objects rather than by a second lookup.
            id = R.id.item_list_layout;
            ConstraintLayout itemListLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemListLayout == null) {
                break missingId;
            }
            id = R.id.product_rank_layout;
            ConstraintLayout productRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (productRankLayout == null) {
                break missingId;
            }
            id = R.id.customer_rank_layout;
            ConstraintLayout customerRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerRankLayout == null) {
                break missingId;
            }
            // All fourteen children were found, so only the cast of the root can still fail here.
            return new SaleFragmentBinding((ScrollView) rootView, saleReportTab, timeSelector, spinner, aContainer, bContainer, cContainer, orderMoneyView, cashMoneyView, cashNumView, debtMoneyView, debtNumView, itemListLayout, productRankLayout, customerRankLayout);
        }
        // Builds the exception message from the failing ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
