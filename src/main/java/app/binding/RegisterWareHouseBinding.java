/*
 * Maps activity_register_ware_house to typed fields. inflate creates the tree, and bind resolves
 * eleven required children by ID through nested null checks, returning a binding only if all are
 * found. Otherwise bind throws a NullPointerException naming the first absent ID in lookup order.
 * getRoot returns the ConstraintLayout that bind cast the root to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import android.widget.ImageView;
import com.lanmetor.warehouse.widget.keyboard.InputGroupView;
import com.lanmetor.warehouse.widget.PhotoPickerRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Views of activity_register_ware_house that its screen reads.
 */
public final class RegisterWareHouseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so empty_layout may be any widget; it is found but never cast to a
     * specific class.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView hintAddCommodity;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView hintChooseFormat;
    @NonNull
    public final ImageView rightIconF;
    /**
     * firstInput and secondInput share the InputGroupView type but come from distinct IDs, input_l
     * and input_r. Swapping the IDs in bind would silently swap the fields, since the types cannot
     * catch it.
     */
    @NonNull
    public final InputGroupView firstInput;
    @NonNull
    public final TextView unitLabel;
    @NonNull
    public final InputGroupView secondInput;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final PhotoPickerRecyclerView photoPicker;

    public RegisterWareHouseBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull View emptyView, @NonNull TextView hintAddCommodity, @NonNull ImageView rightIcon, @NonNull TextView hintChooseFormat, @NonNull ImageView rightIconF, @NonNull InputGroupView firstInput, @NonNull TextView unitLabel, @NonNull InputGroupView secondInput, @NonNull EditText remarkInput, @NonNull PhotoPickerRecyclerView photoPicker) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.hintAddCommodity = hintAddCommodity;
        this.rightIcon = rightIcon;
        this.hintChooseFormat = hintChooseFormat;
        this.rightIconF = rightIconF;
        this.firstInput = firstInput;
        this.unitLabel = unitLabel;
        this.secondInput = secondInput;
        this.remarkInput = remarkInput;
        this.photoPicker = photoPicker;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RegisterWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterWareHouseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned root is the layout's own top view
        // rather than parent. It is then added manually when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_register_ware_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterWareHouseBinding bind(@NonNull View rootView) {
        // Nested ifs run the lookups in a fixed order, recent_recycler first and photo_picker
        // last. id is overwritten before each lookup, so on failure it holds the ID of the first
        // view not found. For example, if remark_et is absent, photo_picker is never looked up and
        // the message names remark_et.
        int id;
        id = R.id.recent_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.empty_layout;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                id = R.id.hint_add_commodity;
                TextView hintAddCommodity = ViewBindings.findChildViewById(rootView, id);
                if (hintAddCommodity != null) {
                    id = R.id.right_icon;
                    ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                    if (rightIcon != null) {
                        id = R.id.hint_choose_format;
                        TextView hintChooseFormat = ViewBindings.findChildViewById(rootView, id);
                        if (hintChooseFormat != null) {
                            id = R.id.right_icon_f;
                            ImageView rightIconF = ViewBindings.findChildViewById(rootView, id);
                            if (rightIconF != null) {
                                id = R.id.input_l;
                                InputGroupView firstInput = ViewBindings.findChildViewById(rootView, id);
                                if (firstInput != null) {
                                    id = R.id.e_tv;
                                    TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (unitLabel != null) {
                                        id = R.id.input_r;
                                        InputGroupView secondInput = ViewBindings.findChildViewById(rootView, id);
                                        if (secondInput != null) {
                                            id = R.id.remark_et;
                                            EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
                                            if (remarkInput != null) {
                                                id = R.id.photo_picker;
                                                PhotoPickerRecyclerView photoPicker = ViewBindings.findChildViewById(rootView, id);
                                                if (photoPicker != null) {
                                                    // Reachable only when all eleven lookups succeeded.
                                                    // The cast requires the inflated root to be a
                                                    // ConstraintLayout.
                                                    return new RegisterWareHouseBinding((ConstraintLayout) rootView, recyclerView, emptyView, hintAddCommodity, rightIcon, hintChooseFormat, rightIconF, firstInput, unitLabel, secondInput, remarkInput, photoPicker);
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
        }
        // Reached by falling out of any if whose view was null, with id left on that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
