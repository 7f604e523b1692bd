/*
 * Binds activity_credit_layout: a title bar, a hint text, a money total, a letter index bar and a
 * refreshable bill list under a LinearLayout root. bind runs five ordered lookups; the first
 * failure ends the chain, and its id is reported by resource name in a NullPointerException. The
 * inflate overloads inflate detached, optionally attach to parent and then bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * Payables grouped by supplier: title, hint text, total money, letter index and the bill list.
 */
public final class CreditHomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarView titleBarView;
    /**
     * Looked up under title_des. money shares the NormalTextView type and is looked up under
     * money_tv.
     */
    public final NormalTextView normalTextView;
    public final NormalTextView money;
    public final SideIndexBar sideIndexBar;
    public final RefreshRecyclerView refreshRecyclerView;

    public CreditHomeBinding(LinearLayout root, TitleBarView titleBarView, NormalTextView normalTextView, NormalTextView money, SideIndexBar sideIndexBar, RefreshRecyclerView refreshRecyclerView) {
        this.root = root;
        this.titleBarView = titleBarView;
        this.normalTextView = normalTextView;
        this.money = money;
        this.sideIndexBar = sideIndexBar;
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CreditHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; otherwise addView fails.
     */
    public static CreditHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreditHomeBinding bind(View rootView) {
        // Example: a layout whose sidebar_index is missing passes title_bar, title_des and
        // money_tv, then exits the nested ifs with id at R.id.sidebar_index, and refresh_view is
        // never searched.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
        if (titleBarView != null) {
            id = R.id.title_des;
            NormalTextView normalTextView = ViewBindings.findChildViewById(rootView, id);
            if (normalTextView != null) {
                id = R.id.money_tv;
                NormalTextView money = ViewBindings.findChildViewById(rootView, id);
                if (money != null) {
                    id = R.id.sidebar_index;
                    SideIndexBar sideIndexBar = ViewBindings.findChildViewById(rootView, id);
                    if (sideIndexBar != null) {
                        id = R.id.refresh_view;
                        RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (refreshRecyclerView != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new CreditHomeBinding((LinearLayout) rootView, titleBarView, normalTextView, money, sideIndexBar, refreshRecyclerView);
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
