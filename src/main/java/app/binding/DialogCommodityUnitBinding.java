/*
 * Wraps the dialog_commodity_unit_layout layout, whose root is a FrameLayout holding two
 * NormalTextViews and a RecyclerView. All three inflate overloads end in one that creates the
 * root, attaches it if asked and calls bind. bind throws, naming the first view that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmetor.warehouse.widget.NormalTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_commodity_unit_layout; every field is a view looked up by id in bind.
 */
public final class DialogCommodityUnitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * btnAdd is bound to the view with id dialog_cancel, tvTitle to dialog_confirm, and flow to
     * recycler. Go by those ids, not the field names.
     */
    @NonNull
    public final NormalTextView btnAdd;
    @NonNull
    public final NormalTextView tvTitle;
    @NonNull
    public final RecyclerView flow;

    public DialogCommodityUnitBinding(@NonNull FrameLayout rootView, @NonNull NormalTextView btnAdd, @NonNull NormalTextView tvTitle, @NonNull RecyclerView flow) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.tvTitle = tvTitle;
        this.flow = flow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommodityUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This overload uses parent only for layout params and never attaches.
     */
    @NonNull
    public static DialogCommodityUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogCommodityUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_commodity_unit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommodityUnitBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is dialog_cancel, dialog_confirm, recycler. The first null result
        // breaks out here with id naming it.
        missingId: {
            id = R.id.dialog_cancel;
            NormalTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.dialog_confirm;
            NormalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }
            // The cast requires a FrameLayout as the top-level view.
            return new DialogCommodityUnitBinding((FrameLayout) rootView, btnAdd, tvTitle, flow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
