/*
 * Binds a layout by resolving nineteen child views and a LinearLayout root into final fields. Most
 * of the child views are TextViews; the rest are a title bar, a time selector, three plain group
 * views and a tab list. Both inflate overloads inflate without attaching, optionally add the
 * result to the parent, then hand it to bind. bind looks the views up one by one in a fixed order
 * and constructs the object only if every lookup returns a view. The first missing view ends the
 * search and is named in a NullPointerException.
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
import com.lanmetor.warehouse.widget.TabRecyclerView;
import android.widget.TextView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Views of activity_ware_house_home that its screen reads.
 */
public final class WareHouseHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TimeSelectorView timeSelector;
    /**
     * Typed as plain View, so any view class under ware_house_group satisfies the lookup; the same
     * holds for storeGroup and lineSale.
     */
    @NonNull
    public final View wareHouseGroup;
    /**
     * Read from in_type_tv. Many field names in this class differ from their IDs, so renaming a
     * field or an ID means editing its lookup in bind, not just matching names.
     */
    @NonNull
    public final TextView textSaleLabel;
    /**
     * stockInSpecies and stockInCount come from in_num_tv and intoWareNumber.
     */
    @NonNull
    public final TextView stockInSpecies;
    @NonNull
    public final TextView stockInCount;
    /**
     * textStockLabel, stockOutSpecies and stockOutCount come from out_type_tv, out_num_tv and
     * sale_num.
     */
    @NonNull
    public final TextView textStockLabel;
    @NonNull
    public final TextView stockOutSpecies;
    @NonNull
    public final TextView stockOutCount;
    @NonNull
    public final View storeGroup;
    /**
     * Read from the sale_container ID, as a plain View.
     */
    @NonNull
    public final View lineSale;
    @NonNull
    public final TextView orderMoney;
    /**
     * textTodayLabel, cashCount and textTodayValue come from cashNum, payRecord and debtNum
     * respectively.
     */
    @NonNull
    public final TextView textTodayLabel;
    @NonNull
    public final TextView cashMoney;
    @NonNull
    public final TextView cashCount;
    @NonNull
    public final TextView textTodayValue;
    @NonNull
    public final TextView debtMoney;
    /**
     * Read from debt_number, a different ID from the debtNum used for textTodayValue.
     */
    @NonNull
    public final TextView debtCount;
    /**
     * Bound from the recycler ID. The view there must be a TabRecyclerView or the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final TabRecyclerView tabRecycler;

    /**
     * Assigns all nineteen views and the root without checks; bind is where each one is confirmed
     * to exist.
     */
    public WareHouseHomeBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull TimeSelectorView timeSelector, @NonNull View wareHouseGroup, @NonNull TextView textSaleLabel, @NonNull TextView stockInSpecies, @NonNull TextView stockInCount, @NonNull TextView textStockLabel, @NonNull TextView stockOutSpecies, @NonNull TextView stockOutCount, @NonNull View storeGroup, @NonNull View lineSale, @NonNull TextView orderMoney, @NonNull TextView textTodayLabel, @NonNull TextView cashMoney, @NonNull TextView cashCount, @NonNull TextView textTodayValue, @NonNull TextView debtMoney, @NonNull TextView debtCount, @NonNull TabRecyclerView tabRecycler) {
        this.root = root;
        this.titleBar = titleBar;
        this.timeSelector = timeSelector;
        this.wareHouseGroup = wareHouseGroup;
        this.textSaleLabel = textSaleLabel;
        this.stockInSpecies = stockInSpecies;
        this.stockInCount = stockInCount;
        this.textStockLabel = textStockLabel;
        this.stockOutSpecies = stockOutSpecies;
        this.stockOutCount = stockOutCount;
        this.storeGroup = storeGroup;
        this.lineSale = lineSale;
        this.orderMoney = orderMoney;
        this.textTodayLabel = textTodayLabel;
        this.cashMoney = cashMoney;
        this.cashCount = cashCount;
        this.textTodayValue = textTodayValue;
        this.debtMoney = debtMoney;
        this.debtCount = debtCount;
        this.tabRecycler = tabRecycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params until the caller
     * attaches it.
     */
    @NonNull
    public static WareHouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareHouseHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false and attaching is done by addView
        // below, so bind receives the inflated LinearLayout rather than the parent. The parent is
        // still passed so that its layout params apply.
        View root = inflater.inflate(R.layout.activity_ware_house_home, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareHouseHomeBinding bind(@NonNull View rootView) {
        // Keeps the ID of the last lookup tried; when any lookup returns null, control falls out
        // of every nested block with id still set to it. For example, with title_bar and
        // time_spinner present but ware_house_group absent, the message names ware_house_group and
        // no later views are looked up.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            // The time selector is read from time_spinner, an ID that WareHouseOutRecordBinding
            // also looks up in its own layout.
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector != null) {
                id = R.id.ware_house_group;
                View wareHouseGroup = ViewBindings.findChildViewById(rootView, id);
                if (wareHouseGroup != null) {
                    id = R.id.in_type_tv;
                    TextView textSaleLabel = ViewBindings.findChildViewById(rootView, id);
                    if (textSaleLabel != null) {
                        id = R.id.in_num_tv;
                        TextView stockInSpecies = ViewBindings.findChildViewById(rootView, id);
                        if (stockInSpecies != null) {
                            id = R.id.intoWareNumber;
                            TextView stockInCount = ViewBindings.findChildViewById(rootView, id);
                            if (stockInCount != null) {
                                id = R.id.out_type_tv;
                                TextView textStockLabel = ViewBindings.findChildViewById(rootView, id);
                                if (textStockLabel != null) {
                                    id = R.id.out_num_tv;
                                    TextView stockOutSpecies = ViewBindings.findChildViewById(rootView, id);
                                    if (stockOutSpecies != null) {
                                        id = R.id.sale_num;
                                        TextView stockOutCount = ViewBindings.findChildViewById(rootView, id);
                                        if (stockOutCount != null) {
                                            id = R.id.store_group;
                                            View storeGroup = ViewBindings.findChildViewById(rootView, id);
                                            if (storeGroup != null) {
                                                id = R.id.sale_container;
                                                View lineSale = ViewBindings.findChildViewById(rootView, id);
                                                if (lineSale != null) {
                                                    id = R.id.orderMoney;
                                                    TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
                                                    if (orderMoney != null) {
                                                        id = R.id.cashNum;
                                                        TextView textTodayLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (textTodayLabel != null) {
                                                            id = R.id.cashMoney;
                                                            TextView cashMoney = ViewBindings.findChildViewById(rootView, id);
                                                            if (cashMoney != null) {
                                                                id = R.id.payRecord;
                                                                TextView cashCount = ViewBindings.findChildViewById(rootView, id);
                                                                if (cashCount != null) {
                                                                    id = R.id.debtNum;
                                                                    TextView textTodayValue = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textTodayValue != null) {
                                                                        id = R.id.debtMoney;
                                                                        TextView debtMoney = ViewBindings.findChildViewById(rootView, id);
                                                                        if (debtMoney != null) {
                                                                            id = R.id.debt_number;
                                                                            TextView debtCount = ViewBindings.findChildViewById(rootView, id);
                                                                            if (debtCount != null) {
                                                                                // This is the last lookup; a failure here means
                                                                                // every other view was found.
                                                                                id = R.id.recycler;
                                                                                TabRecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tabRecycler != null) {
                                                                                    // The root cast assumes the layout's top element is
                                                                                    // a LinearLayout; otherwise a ClassCastException is
                                                                                    // thrown instead of the missing-view error.
                                                                                    return new WareHouseHomeBinding((LinearLayout) rootView, titleBar, timeSelector, wareHouseGroup, textSaleLabel, stockInSpecies, stockInCount, textStockLabel, stockOutSpecies, stockOutCount, storeGroup, lineSale, orderMoney, textTodayLabel, cashMoney, cashCount, textTodayValue, debtMoney, debtCount, tabRecycler);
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
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID to its full resource name for the message; getResourceName
        // throws Resources.NotFoundException if the ID is not known.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one missing view is ever reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
