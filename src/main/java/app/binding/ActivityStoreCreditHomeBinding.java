/*
 * Binds the store_credit_home_activity layout: a title bar, a store picker row, two total texts, a
 * refreshable list and a side index bar. inflate creates the layout and passes its root to bind.
 * bind resolves the seven children in order and either returns a filled instance or throws naming
 * the first absent id. All fields are final; the root is read only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.store_credit_home_activity.
 */
public final class ActivityStoreCreditHomeBinding implements ViewBinding {
    /**
     * Cast from the view given to bind. A layout whose root is not a LinearLayoutCompat makes bind
     * throw a ClassCastException instead of the missing-view error.
     */
    private final LinearLayoutCompat rootView;
    public final TitleBarView titleBar;
    public final LinearLayout storeContainer;
    public final SpinnerView storeSpinner;
    public final AppCompatTextView totalText;
    public final AppCompatTextView totalDebt;
    public final RefreshRecyclerView refreshList;
    public final SideIndexBar sideIndex;

    private ActivityStoreCreditHomeBinding(LinearLayoutCompat rootView, TitleBarView titleBar, LinearLayout storeContainer, SpinnerView storeSpinner, AppCompatTextView totalText, AppCompatTextView totalDebt, RefreshRecyclerView refreshList, SideIndexBar sideIndex) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.storeContainer = storeContainer;
        this.storeSpinner = storeSpinner;
        this.totalText = totalText;
        this.totalDebt = totalDebt;
        this.refreshList = refreshList;
        this.sideIndex = sideIndex;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityStoreCreditHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater with attach set to false, so the layout params fit the
     * container, then attaches the view manually when asked. attachToParent true with a null
     * parent fails at addView.
     */
    public static ActivityStoreCreditHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_credit_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is found with ViewBindings.findChildViewById below rootView, and the block is left
     * on the first null. The lookup order decides which id is reported when several are absent:
     * with both store_spinner and sidebar_index gone, only store_spinner is named.
     */
    public static ActivityStoreCreditHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.store_container;
            LinearLayout storeContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeContainer == null) {
                break missingId;
            }
            id = R.id.store_spinner;
            SpinnerView storeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (storeSpinner == null) {
                break missingId;
            }
            id = R.id.total_tv;
            AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            // The debt total comes from R.id.debt_money, the same id name the purchase home
            // binding reads for sumMoneyTwo.
            id = R.id.debt_money;
            AppCompatTextView totalDebt = ViewBindings.findChildViewById(rootView, id);
            if (totalDebt == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }
            id = R.id.sidebar_index;
            SideIndexBar sideIndex = ViewBindings.findChildViewById(rootView, id);
            if (sideIndex == null) {
                break missingId;
            }
            return new ActivityStoreCreditHomeBinding((LinearLayoutCompat) rootView, titleBar, storeContainer, storeSpinner, totalText, totalDebt, refreshList, sideIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
