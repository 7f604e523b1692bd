/*
 * Binds activity_cost_registration: a title bar, the title, time and spec texts, two
 * InputGroupViews for quantity and cost, a total-price text and a skip button. bind walks nested
 * null checks, each guarding the next lookup. Any null falls through to a single throw that names
 * the resource in id. The constructor also fills three alias fields with the same objects as
 * title, time and totalPrice, so both sets of names refer to one set of views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.keyboard.InputGroupView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Views of activity_cost_registration that its screen reads.
 */
public final class ActivityCostRegistrationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView specView;
    // The same views under the names ObserverDispatcher (kind 27) reads.
    @NonNull
    public final TextView goodsNameView;
    /**
     * Assigned from time in the constructor, so it is the same view and not a separate one.
     */
    @NonNull
    public final TextView timeAndPhoneView;
    /**
     * Assigned from totalPrice, so changes made through either field show on the same view.
     */
    @NonNull
    public final TextView totalView;
    @NonNull
    public final InputGroupView quantityGroup;
    @NonNull
    public final InputGroupView costInput;
    @NonNull
    public final TextView totalPrice;
    /** The skip to the next record (ClickActionListener kind 25). */
    @NonNull
    public final TextView skipView;

    /**
     * Takes nine views. The three alias fields are not parameters; they are copied from title,
     * time and totalPrice.
     */
    public ActivityCostRegistrationBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull TextView title, @NonNull TextView time, @NonNull TextView specView, @NonNull InputGroupView quantityGroup, @NonNull InputGroupView costInput, @NonNull TextView totalPrice, @NonNull TextView skipView) {
        this.root = root;
        this.titleBar = titleBar;
        this.title = title;
        this.time = time;
        this.specView = specView;
        this.goodsNameView = title;
        this.timeAndPhoneView = time;
        this.totalView = totalPrice;
        this.quantityGroup = quantityGroup;
        this.costInput = costInput;
        this.totalPrice = totalPrice;
        this.skipView = skipView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCostRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCostRegistrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cost_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCostRegistrationBinding bind(@NonNull View rootView) {
        // Here the chain is nested ifs rather than a labeled block. A null at any level skips the
        // rest and falls through to the throw after them.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.time;
                TextView time = ViewBindings.findChildViewById(rootView, id);
                if (time != null) {
                    id = R.id.commodity_format_tv;
                    TextView specView = ViewBindings.findChildViewById(rootView, id);
                    if (specView != null) {
                        id = R.id.number_container;
                        InputGroupView quantityGroup = ViewBindings.findChildViewById(rootView, id);
                        if (quantityGroup != null) {
                            id = R.id.cost_number;
                            InputGroupView costInput = ViewBindings.findChildViewById(rootView, id);
                            if (costInput != null) {
                                id = R.id.total_price;
                                TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
                                // total_price and jump_btn are both looked up before one combined
                                // check. id therefore holds jump_btn whenever that check fails.
                                id = R.id.jump_btn;
                                TextView skipView = ViewBindings.findChildViewById(rootView, id);
                                if (totalPrice != null && skipView != null) {
                                    // Casts the root to LinearLayout. A different root type throws
                                    // ClassCastException here.
                                    return new ActivityCostRegistrationBinding((LinearLayout) rootView, titleBar, title, time, specView, quantityGroup, costInput, totalPrice, skipView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
