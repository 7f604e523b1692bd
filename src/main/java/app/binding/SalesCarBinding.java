/*
 * Binds the ten required children of a sales cart layout whose root is a LinearLayoutCompat: text
 * views, a LinearLayout group, a RecyclerView and one editable text field. The inflate overloads
 * build the root detached, attach it only when asked, and finish in bind. bind looks each child up
 * by id in a fixed order, returns only when all were found, and otherwise throws, naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.sales_car_activity.
 */
public final class SalesCarBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatTextView customerName;
    public final AppCompatTextView customerButton;
    /**
     * A LinearLayout bound to R.id.phone_group; phoneText is looked up on its own by
     * R.id.phone_tv, and both must exist.
     */
    public final LinearLayout phoneGroup;
    public final AppCompatTextView phoneText;
    public final RecyclerView recyclerView;
    /**
     * Typed as a text view although it is bound to R.id.add_sale_container.
     */
    public final AppCompatTextView addGoods;
    /**
     * The only editable view in this binding.
     */
    public final AppCompatEditText remarkEdit;
    public final AppCompatTextView totalMoney;
    /**
     * Bound to R.id.pending_order; payButton below comes from R.id.go_settlement.
     */
    public final AppCompatTextView orderButton;
    public final AppCompatTextView payButton;

    private SalesCarBinding(LinearLayoutCompat rootView, AppCompatTextView customerName, AppCompatTextView customerButton, LinearLayout phoneGroup, AppCompatTextView phoneText, RecyclerView recyclerView, AppCompatTextView addGoods, AppCompatEditText remarkEdit, AppCompatTextView totalMoney, AppCompatTextView orderButton, AppCompatTextView payButton) {
        this.rootView = rootView;
        this.customerName = customerName;
        this.customerButton = customerButton;
        this.phoneGroup = phoneGroup;
        this.phoneText = phoneText;
        this.recyclerView = recyclerView;
        this.addGoods = addGoods;
        this.remarkEdit = remarkEdit;
        this.totalMoney = totalMoney;
        this.orderButton = orderButton;
        this.payButton = payButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SalesCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SalesCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. With attachToParent true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.sales_car_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SalesCarBinding bind(View rootView) {
        int id;
        // id records the current lookup before each check, so after a break it names the view that
        // was not found.
        missingId: {
            id = R.id.name_tv;
            AppCompatTextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }
            id = R.id.person_choose;
            AppCompatTextView customerButton = ViewBindings.findChildViewById(rootView, id);
            if (customerButton == null) {
                break missingId;
            }
            id = R.id.phone_group;
            LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
            if (phoneGroup == null) {
                break missingId;
            }
            id = R.id.phone_tv;
            AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            // R.id.recycler is also used by other layouts. The search is limited to this root's
            // subtree, so a RecyclerView with that id elsewhere on screen is not picked up.
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.add_sale_container;
            AppCompatTextView addGoods = ViewBindings.findChildViewById(rootView, id);
            if (addGoods == null) {
                break missingId;
            }
            id = R.id.remark_et;
            AppCompatEditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
            if (remarkEdit == null) {
                break missingId;
            }
            id = R.id.totalMoney;
            AppCompatTextView totalMoney = ViewBindings.findChildViewById(rootView, id);
            if (totalMoney == null) {
                break missingId;
            }
            id = R.id.pending_order;
            AppCompatTextView orderButton = ViewBindings.findChildViewById(rootView, id);
            if (orderButton == null) {
                break missingId;
            }
            id = R.id.go_settlement;
            AppCompatTextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new SalesCarBinding((LinearLayoutCompat) rootView, customerName, customerButton, phoneGroup, phoneText, recyclerView, addGoods, remarkEdit, totalMoney, orderButton, payButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
