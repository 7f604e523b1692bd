/*
 * Binds activity_commodity_list, a form with name, type and warehouse rows, a sale-way view and a
 * bottom confirm bar under a LinearLayout root. The name row has a title, an editable field and a
 * clear icon; the type row has a title, a text and an arrow; the warehouse row has a title and a
 * text. bind walks ten ids in that order and either returns a full binding or throws naming the
 * first missing id. The inflate overloads only inflate, optionally attach and delegate to bind,
 * and searchEdit is filled from nameEt rather than looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.lanmetor.warehouse.ui.commodity.list.SaleWayView;
import com.lanmetor.warehouse.widget.BottomConfirmView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.activity_commodity_list; every field is a view looked up by id in bind.
 */
public final class CommodityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final AppCompatEditText nameEt;
    @NonNull
    public final ImageView nameTxtClear;
    @NonNull
    public final TextView typeTitle;
    /**
     * Typed as TextView, not an edit field. In bind, a view of an incompatible type under type_et
     * fails the assignment with ClassCastException.
     */
    @NonNull
    public final TextView typeEt;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final TextView warehouseTitle;
    @NonNull
    public final TextView warehouseEt;
    @NonNull
    public final SaleWayView saleWayView;
    @NonNull
    public final BottomConfirmView bottomConfirm;
    /** nameEt under the name ClickDispatcher reads. */
    @NonNull
    public final AppCompatEditText searchEdit;

    /**
     * Ten views come in but eleven public fields go out, because nameEt is assigned to both nameEt
     * and searchEdit. Text set through one field is seen through the other.
     */
    public CommodityListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTitle, @NonNull AppCompatEditText nameEt, @NonNull ImageView nameTxtClear, @NonNull TextView typeTitle, @NonNull TextView typeEt, @NonNull ImageView rightArrow, @NonNull TextView warehouseTitle, @NonNull TextView warehouseEt, @NonNull SaleWayView saleWayView, @NonNull BottomConfirmView bottomConfirm) {
        this.rootView = rootView;
        this.nameTitle = nameTitle;
        this.nameEt = nameEt;
        this.nameTxtClear = nameTxtClear;
        this.typeTitle = typeTitle;
        this.typeEt = typeEt;
        this.rightArrow = rightArrow;
        this.warehouseTitle = warehouseTitle;
        this.warehouseEt = warehouseEt;
        this.saleWayView = saleWayView;
        this.bottomConfirm = bottomConfirm;
        this.searchEdit = nameEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommodityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Leaves the view detached even when a parent is given; the parent only supplies layout
     * params.
     */
    @NonNull
    public static CommodityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Attaching requires a parent; passing true with a null parent fails at addView.
     */
    @NonNull
    public static CommodityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_commodity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommodityListBinding bind(@NonNull View rootView) {
        int id;
        // Each of the ten lookups assigns id before searching, so a break leaves id at the failed
        // lookup. For example, a layout lacking sale_way_view passes the first eight checks,
        // breaks with id set to R.id.sale_way_view and never looks for bottom_confirm.
        missingId: {
            id = R.id.name_title;
            TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
            if (nameTitle == null) {
                break missingId;
            }
            id = R.id.name_et;
            AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }
            id = R.id.name_txt_clear;
            ImageView nameTxtClear = ViewBindings.findChildViewById(rootView, id);
            if (nameTxtClear == null) {
                break missingId;
            }
            id = R.id.type_title;
            TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }
            id = R.id.type_et;
            TextView typeEt = ViewBindings.findChildViewById(rootView, id);
            if (typeEt == null) {
                break missingId;
            }
            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }
            id = R.id.warehouse_title;
            TextView warehouseTitle = ViewBindings.findChildViewById(rootView, id);
            if (warehouseTitle == null) {
                break missingId;
            }
            id = R.id.warehouse_et;
            TextView warehouseEt = ViewBindings.findChildViewById(rootView, id);
            if (warehouseEt == null) {
                break missingId;
            }
            id = R.id.sale_way_view;
            SaleWayView saleWayView = ViewBindings.findChildViewById(rootView, id);
            if (saleWayView == null) {
                break missingId;
            }
            id = R.id.bottom_confirm;
            BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bottomConfirm == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise the cast fails even after all ten views
            // were found.
            return new CommodityListBinding((LinearLayout) rootView, nameTitle, nameEt, nameTxtClear, typeTitle, typeEt, rightArrow, warehouseTitle, warehouseEt, saleWayView, bottomConfirm);
        }
        // getResourceName gives the id's resource name in package:type/entry form, so the message
        // shows which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
