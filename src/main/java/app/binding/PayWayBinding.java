/*
 * Wraps dialog_pay_way_layout: a ConstraintLayout root with title and action text, a RecyclerView
 * list, a confirm view and two EditTexts for amount and remark. Callers get an instance from
 * inflate or bind. bind looks up the seven views in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Every field is therefore non-null once bind
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_pay_way_layout; every field is a view looked up by id in bind.
 */
public final class PayWayBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView extra;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView confirm;

    // Repayment amount and remark that ClickActionListener 8 reads.
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etRemark;

    /**
     * Stores the arguments as given; bind is the path that checks none of them is missing.
     */
    public PayWayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extra, @NonNull TextView titleView, @NonNull TextView actionView, @NonNull RecyclerView list, @NonNull TextView confirm, @NonNull EditText etAmount, @NonNull EditText etRemark) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.etRemark = etRemark;
        this.extra = extra;
        this.titleView = titleView;
        this.actionView = actionView;
        this.list = list;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same as the three-argument form with attachToParent false. The parent then only supplies
     * layout params for the root.
     */
    @NonNull
    public static PayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, as bind expects. With
        // attachToParent true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_pay_way_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayWayBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so when break missingId leaves the block, id still
        // holds the id that was not found. Only the first missing view in this order is reported.
        int id;
        missingId: {
            id = R.id.extra;
            TextView extra = ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.actionView;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.pay_money;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.remark_et;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new PayWayBinding((ConstraintLayout) rootView, extra, titleView, actionView, list, confirm, etAmount, etRemark);
        }
        // getResourceName gives the full name in package:type/entry form. For a missing remark_et,
        // the message therefore ends in id/remark_et after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
