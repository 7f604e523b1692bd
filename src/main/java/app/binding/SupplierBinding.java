/*
 * Holds the views of the supplier-list screen: a title bar, a spinner, a search view, a frame
 * container, a list, a side index bar and a bottom confirm bar. inflate builds the layout and
 * hands it to bind, which resolves the seven children one after another and throws on the first
 * one that is absent. The constructor is public, so a binding can also be assembled from views
 * obtained elsewhere, with no check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

/**
 * Supplier list: title, supplier filter, search, list with letter index and the add button. The screen builds it itself.
 */
public final class SupplierBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TitleBarView titleBar;
    public final SpinnerView supplierSpinner;
    public final MeSearchView searchView;
    public final FrameLayout layout;
    public final RecyclerView recyclerView;
    public final SideIndexBar sideIndexBar;
    public final BottomConfirmView bottomConfirm;

    /**
     * Arguments come in a different order from the field declarations, with bottomConfirm second
     * and titleBar last. Calls must follow this parameter list, not the field list.
     */
    public SupplierBinding(ConstraintLayout root, BottomConfirmView bottomConfirm, FrameLayout layout, RecyclerView recyclerView, MeSearchView searchView, SideIndexBar sideIndexBar, SpinnerView supplierSpinner, TitleBarView titleBar) {
        this.root = root;
        this.bottomConfirm = bottomConfirm;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.sideIndexBar = sideIndexBar;
        this.supplierSpinner = supplierSpinner;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SupplierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SupplierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root. Attaching is done below
        // by hand, and with attachToParent true a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_supplier_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SupplierBinding bind(View rootView) {
        // id is overwritten before every lookup. When a check fails and control falls out of the
        // nested ifs, it still holds the id that was not found.
        int id;
        // Lookups run in this order, which decides the id reported when several are absent: with
        // both sidebar_index and bottom_container missing, the error names sidebar_index.
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.spinner;
            SpinnerView supplierSpinner = ViewBindings.findChildViewById(rootView, id);
            if (supplierSpinner != null) {
                id = R.id.search_container;
                MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
                if (searchView != null) {
                    id = R.id.layout;
                    FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
                    if (layout != null) {
                        id = R.id.recycler;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.sidebar_index;
                            SideIndexBar sideIndexBar = ViewBindings.findChildViewById(rootView, id);
                            if (sideIndexBar != null) {
                                id = R.id.bottom_container;
                                BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
                                if (bottomConfirm != null) {
                                    // Reached only when all seven lookups found a view. The root
                                    // cast fails with ClassCastException if the layout root is not
                                    // a ConstraintLayout.
                                    return new SupplierBinding((ConstraintLayout) rootView, bottomConfirm, layout, recyclerView, searchView, sideIndexBar, supplierSpinner, titleBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
