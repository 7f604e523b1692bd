/*
 * Binds activity_credit_info: a title bar, a hint, a debt sum, two pay record texts, a pay money
 * text and a refreshable bill list under a LinearLayout root. bind checks seven ids in order and
 * builds the binding only when every one resolves; the first missing one is named in a
 * NullPointerException. The inflate overloads only inflate, optionally attach, and delegate to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * One supplier's credit bills: debt sum, record and pay buttons and the bill list.
 */
public final class CreditInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarView titleBar;
    /**
     * Field names differ from the ids: tipText is info_hint, tvDebtMoneySum is debtMoneySum,
     * payRecordTop is payRecord_top and payMoney is pay_money.
     */
    public final NormalTextView tipText;
    public final NormalTextView tvDebtMoneySum;
    public final NormalTextView payRecordTop;
    public final NormalTextView payRecord;
    public final NormalTextView payMoney;
    public final RefreshRecyclerView refreshView;

    public CreditInfoBinding(LinearLayout root, TitleBarView titleBar, NormalTextView tipText, NormalTextView tvDebtMoneySum, NormalTextView payRecordTop, NormalTextView payRecord, NormalTextView payMoney, RefreshRecyclerView refreshView) {
        this.root = root;
        this.titleBar = titleBar;
        this.tipText = tipText;
        this.tvDebtMoneySum = tvDebtMoneySum;
        this.payRecordTop = payRecordTop;
        this.payRecord = payRecord;
        this.payMoney = payMoney;
        this.refreshView = refreshView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CreditInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params to the inflated root. The root is added to it only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static CreditInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreditInfoBinding bind(View rootView) {
        // Seven levels of nested ifs. For example, if payRecord_top exists but payRecord does not,
        // id stays R.id.payRecord, pay_money and refresh_view are skipped, and the throw below
        // names payRecord.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.info_hint;
            NormalTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText != null) {
                id = R.id.debtMoneySum;
                NormalTextView tvDebtMoneySum = ViewBindings.findChildViewById(rootView, id);
                if (tvDebtMoneySum != null) {
                    id = R.id.payRecord_top;
                    NormalTextView payRecordTop = ViewBindings.findChildViewById(rootView, id);
                    if (payRecordTop != null) {
                        id = R.id.payRecord;
                        NormalTextView payRecord = ViewBindings.findChildViewById(rootView, id);
                        if (payRecord != null) {
                            id = R.id.pay_money;
                            NormalTextView payMoney = ViewBindings.findChildViewById(rootView, id);
                            if (payMoney != null) {
                                id = R.id.refresh_view;
                                RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
                                if (refreshView != null) {
                                    // The cast needs a LinearLayout root; even with all seven
                                    // views found, a root of another type fails here.
                                    return new CreditInfoBinding((LinearLayout) rootView, titleBar, tipText, tvDebtMoneySum, payRecordTop, payRecord, payMoney, refreshView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
