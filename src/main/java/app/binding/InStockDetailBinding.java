/*
 * Binds the stock detail layout: a title bar and ten NormalTextView fields for a goods item's
 * name, spec, unit, stock figures, date and remark. inflate creates the tree detached, attaches it
 * if asked, then calls bind. bind looks up all eleven children in declaration order and throws on
 * the first absent one, so a returned binding never has a null field. Here the binding only
 * resolves and holds the views.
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
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Binding for InStockDetailActivity (fields filled by ObserverDispatcher case 22) (R.layout.activity_in_stock_report_detail).
 */
public final class InStockDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final NormalTextView goodsNameView;

    @NonNull
    public final NormalTextView specView;

    @NonNull
    public final NormalTextView unitView;

    /**
     * The stock figure views map to ids with the in_stock_ prefix, as does every child id here
     * except title_bar.
     */
    @NonNull
    public final NormalTextView todayStockView;

    @NonNull
    public final NormalTextView initStockView;

    @NonNull
    public final NormalTextView inStockView;

    @NonNull
    public final NormalTextView outStockView;

    @NonNull
    public final NormalTextView gainLossView;

    @NonNull
    public final NormalTextView dateView;

    @NonNull
    public final NormalTextView remarkView;

    /**
     * Public, so a caller can also build a binding from views it already holds, skipping the null
     * checks done in bind.
     */
    public InStockDetailBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull NormalTextView goodsNameView, @NonNull NormalTextView specView, @NonNull NormalTextView unitView, @NonNull NormalTextView todayStockView, @NonNull NormalTextView initStockView, @NonNull NormalTextView inStockView, @NonNull NormalTextView outStockView, @NonNull NormalTextView gainLossView, @NonNull NormalTextView dateView, @NonNull NormalTextView remarkView) {
        this.root = root;
        this.titleBar = titleBar;
        this.goodsNameView = goodsNameView;
        this.specView = specView;
        this.unitView = unitView;
        this.todayStockView = todayStockView;
        this.initStockView = initStockView;
        this.inStockView = inStockView;
        this.outStockView = outStockView;
        this.gainLossView = gainLossView;
        this.dateView = dateView;
        this.remarkView = remarkView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation, and attachment happens in a
     * separate addView. This way bind always receives the inflated root rather than the parent.
     */
    @NonNull
    public static InStockDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_in_stock_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InStockDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so the throw below can report which view was
        // missing. The lookups run in the same order as the constructor parameters.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.in_stock_goods_name_view;
            NormalTextView goodsNameView = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameView == null) {
                break missingId;
            }
            id = R.id.in_stock_spec_view;
            NormalTextView specView = ViewBindings.findChildViewById(rootView, id);
            if (specView == null) {
                break missingId;
            }
            id = R.id.in_stock_unit_view;
            NormalTextView unitView = ViewBindings.findChildViewById(rootView, id);
            if (unitView == null) {
                break missingId;
            }
            // The five stock figure views are looked up one after another. If
            // in_stock_in_stock_view is absent, for example, the three stock views found before it
            // are dropped when the block exits.
            id = R.id.in_stock_today_stock_view;
            NormalTextView todayStockView = ViewBindings.findChildViewById(rootView, id);
            if (todayStockView == null) {
                break missingId;
            }
            id = R.id.in_stock_init_stock_view;
            NormalTextView initStockView = ViewBindings.findChildViewById(rootView, id);
            if (initStockView == null) {
                break missingId;
            }
            id = R.id.in_stock_in_stock_view;
            NormalTextView inStockView = ViewBindings.findChildViewById(rootView, id);
            if (inStockView == null) {
                break missingId;
            }
            id = R.id.in_stock_out_stock_view;
            NormalTextView outStockView = ViewBindings.findChildViewById(rootView, id);
            if (outStockView == null) {
                break missingId;
            }
            id = R.id.in_stock_gain_loss_view;
            NormalTextView gainLossView = ViewBindings.findChildViewById(rootView, id);
            if (gainLossView == null) {
                break missingId;
            }
            id = R.id.in_stock_date_view;
            NormalTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }
            id = R.id.in_stock_remark_view;
            NormalTextView remarkView = ViewBindings.findChildViewById(rootView, id);
            if (remarkView == null) {
                break missingId;
            }
            // The cast to LinearLayout matches the root field type; a root of another type throws
            // ClassCastException.
            return new InStockDetailBinding((LinearLayout) rootView, titleBar, goodsNameView, specView, unitView, todayStockView, initStockView, inStockView, outStockView, gainLossView, dateView, remarkView);
        }
        // getResourceName gives the package-qualified entry name for id, which becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
