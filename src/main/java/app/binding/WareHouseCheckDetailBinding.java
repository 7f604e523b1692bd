/*
 * Inflates or wraps a layout and resolves ten of its child views, plus its LinearLayout root, into
 * final fields so a screen can read them without further lookups. Both inflate overloads end in
 * bind. bind looks up every view in one fixed order and builds the instance only when all of them
 * are found. Otherwise it throws, naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Views of activity_ware_house_check_detail that its screen reads.
 */
public final class WareHouseCheckDetailBinding implements ViewBinding {
    /**
     * bind casts the whole inflated view to LinearLayout, so the layout's top element must be one
     * or binding fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView specificationName;
    @NonNull
    public final TextView unit;
    @NonNull
    public final TextView inventoryBefore;
    @NonNull
    public final TextView inventoryAfter;
    @NonNull
    public final TextView gainOrLoss;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView remark;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns each argument to its field without any lookup or check; bind is where each view is
     * confirmed to exist.
     */
    public WareHouseCheckDetailBinding(@NonNull LinearLayout root, @NonNull TextView goodsName, @NonNull TextView specificationName, @NonNull TextView unit, @NonNull TextView inventoryBefore, @NonNull TextView inventoryAfter, @NonNull TextView gainOrLoss, @NonNull TextView name, @NonNull TextView date, @NonNull TextView remark, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.goodsName = goodsName;
        this.specificationName = specificationName;
        this.unit = unit;
        this.inventoryBefore = inventoryBefore;
        this.inventoryAfter = inventoryAfter;
        this.gainOrLoss = gainOrLoss;
        this.name = name;
        this.date = date;
        this.remark = remark;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no parent-derived layout params
     * until the caller adds it somewhere.
     */
    @NonNull
    public static WareHouseCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareHouseCheckDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches afterwards, so bind gets the inflated
        // root itself rather than the parent that an attaching inflate would return. Passing the
        // parent still lets its layout params be generated.
        View root = inflater.inflate(R.layout.activity_ware_house_check_detail, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareHouseCheckDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so when a lookup returns null and control drops
        // out of the nesting, id names the first missing view. For example, if goodsName and
        // specificationName are found but unit is not, id is R.id.unit at the throw.
        int id;
        id = R.id.goodsName;
        TextView goodsName = ViewBindings.findChildViewById(rootView, id);
        if (goodsName != null) {
            id = R.id.specificationName;
            TextView specificationName = ViewBindings.findChildViewById(rootView, id);
            if (specificationName != null) {
                id = R.id.unit;
                TextView unit = ViewBindings.findChildViewById(rootView, id);
                if (unit != null) {
                    id = R.id.inventoryBefore;
                    TextView inventoryBefore = ViewBindings.findChildViewById(rootView, id);
                    if (inventoryBefore != null) {
                        id = R.id.inventoryAfter;
                        TextView inventoryAfter = ViewBindings.findChildViewById(rootView, id);
                        if (inventoryAfter != null) {
                            id = R.id.gainOrLoss;
                            TextView gainOrLoss = ViewBindings.findChildViewById(rootView, id);
                            if (gainOrLoss != null) {
                                id = R.id.name;
                                TextView name = ViewBindings.findChildViewById(rootView, id);
                                if (name != null) {
                                    id = R.id.date;
                                    TextView date = ViewBindings.findChildViewById(rootView, id);
                                    if (date != null) {
                                        id = R.id.remark;
                                        TextView remark = ViewBindings.findChildViewById(rootView, id);
                                        if (remark != null) {
                                            // The recyclerView field is read from the recycler ID.
                                            id = R.id.recycler;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                return new WareHouseCheckDetailBinding((LinearLayout) rootView, goodsName, specificationName, unit, inventoryBefore, inventoryAfter, gainOrLoss, name, date, remark, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its full resource name for the message,
        // and itself throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
