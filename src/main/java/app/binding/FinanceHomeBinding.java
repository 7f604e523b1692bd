/*
 * Binds the finance home screen: the title bar, a time selector, a store spinner, the report icon,
 * the a, b and c containers with the income, refund and debt texts, a right container with the
 * cost and margin texts, two hint texts and a tab recycler. inflate creates the layout and passes
 * it to bind. bind resolves all sixteen child views in field order and throws on the first one
 * that is absent, so an instance never holds a null view. The root comes from the argument itself
 * by cast, and every field is final after construction.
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
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TabRecyclerView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Binding for FinanceHomeActivity (figures filled by ObserverDispatcher case 19) (R.layout.activity_finance_home).
 */
public final class FinanceHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBarView titleBar;

    /**
     * Found under the id time_spinner.
     */
    @NonNull
    public final TimeSelectorView timeSelector;

    @NonNull
    public final SpinnerView storeSpinner;

    /**
     * Found under right_iv, not under an id matching its field name.
     */
    @NonNull
    public final ImageView ivReportForm;

    /**
     * The containers are stored as LinearLayout, so the views under those ids must be LinearLayout
     * or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout aContainer;

    @NonNull
    public final NormalTextView incomeView;

    @NonNull
    public final LinearLayout bContainer;

    /**
     * Read from pay_money; field and id names differ, so search the layout by id before changing
     * this view.
     */
    @NonNull
    public final NormalTextView refundView;

    @NonNull
    public final LinearLayout cContainer;

    @NonNull
    public final NormalTextView debtView;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final NormalTextView costView;

    /**
     * Looked up under the id profit.
     */
    @NonNull
    public final NormalTextView marginView;

    /**
     * This hint text and the one below come from left_hint and right_hint respectively.
     */
    @NonNull
    public final NormalTextView tvPaySubsidyTitle;

    @NonNull
    public final NormalTextView tvPayRetentionTitle;

    /**
     * Found under the generic id recycler.
     */
    @NonNull
    public final TabRecyclerView bossTabRv;

    /**
     * Neighbouring parameters share types, with several NormalTextView and several LinearLayout,
     * so arguments passed in the wrong order would still compile; bind passes them in the same
     * order it resolves them.
     */
    public FinanceHomeBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull TimeSelectorView timeSelector, @NonNull SpinnerView storeSpinner, @NonNull ImageView ivReportForm, @NonNull LinearLayout aContainer, @NonNull NormalTextView incomeView, @NonNull LinearLayout bContainer, @NonNull NormalTextView refundView, @NonNull LinearLayout cContainer, @NonNull NormalTextView debtView, @NonNull LinearLayout rightContainer, @NonNull NormalTextView costView, @NonNull NormalTextView marginView, @NonNull NormalTextView tvPaySubsidyTitle, @NonNull NormalTextView tvPayRetentionTitle, @NonNull TabRecyclerView bossTabRv) {
        this.root = root;
        this.titleBar = titleBar;
        this.timeSelector = timeSelector;
        this.storeSpinner = storeSpinner;
        this.ivReportForm = ivReportForm;
        this.aContainer = aContainer;
        this.incomeView = incomeView;
        this.bContainer = bContainer;
        this.refundView = refundView;
        this.cContainer = cContainer;
        this.debtView = debtView;
        this.rightContainer = rightContainer;
        this.costView = costView;
        this.marginView = marginView;
        this.tvPaySubsidyTitle = tvPaySubsidyTitle;
        this.tvPayRetentionTitle = tvPayRetentionTitle;
        this.bossTabRv = bossTabRv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FinanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params; attaching happens afterwards, so
        // bind receives the same root either way.
        View root = inflater.inflate(R.layout.activity_finance_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to that lookup,
        // skipping the rest. Example: if right_iv is absent, the three views before it resolve, id
        // becomes R.id.right_iv, and the message carries that resource name.
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            id = R.id.store_spinner;
            SpinnerView storeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (storeSpinner == null) {
                break missingId;
            }
            id = R.id.right_iv;
            ImageView ivReportForm = ViewBindings.findChildViewById(rootView, id);
            if (ivReportForm == null) {
                break missingId;
            }
            id = R.id.a_container;
            LinearLayout aContainer = ViewBindings.findChildViewById(rootView, id);
            if (aContainer == null) {
                break missingId;
            }
            id = R.id.income;
            NormalTextView incomeView = ViewBindings.findChildViewById(rootView, id);
            if (incomeView == null) {
                break missingId;
            }
            id = R.id.b_container;
            LinearLayout bContainer = ViewBindings.findChildViewById(rootView, id);
            if (bContainer == null) {
                break missingId;
            }
            id = R.id.pay_money;
            NormalTextView refundView = ViewBindings.findChildViewById(rootView, id);
            if (refundView == null) {
                break missingId;
            }
            id = R.id.c_container;
            LinearLayout cContainer = ViewBindings.findChildViewById(rootView, id);
            if (cContainer == null) {
                break missingId;
            }
            id = R.id.debt_money;
            NormalTextView debtView = ViewBindings.findChildViewById(rootView, id);
            if (debtView == null) {
                break missingId;
            }
            id = R.id.right_container;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }
            id = R.id.cost;
            NormalTextView costView = ViewBindings.findChildViewById(rootView, id);
            if (costView == null) {
                break missingId;
            }
            id = R.id.profit;
            NormalTextView marginView = ViewBindings.findChildViewById(rootView, id);
            if (marginView == null) {
                break missingId;
            }
            id = R.id.left_hint;
            NormalTextView tvPaySubsidyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaySubsidyTitle == null) {
                break missingId;
            }
            id = R.id.right_hint;
            NormalTextView tvPayRetentionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayRetentionTitle == null) {
                break missingId;
            }
            id = R.id.recycler;
            TabRecyclerView bossTabRv = ViewBindings.findChildViewById(rootView, id);
            if (bossTabRv == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeeded; the cast requires a LinearLayout
            // root.
            return new FinanceHomeBinding((LinearLayout) rootView, titleBar, timeSelector, storeSpinner, ivReportForm, aContainer, incomeView, bContainer, refundView, cContainer, debtView, rightContainer, costView, marginView, tvPaySubsidyTitle, tvPayRetentionTitle, bossTabRv);
        }
        // getResourceName gives the full package:type/entry name, and the failure is thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
