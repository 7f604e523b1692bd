/*
 * Binds a ConstraintLayout holding a RecyclerView and a text view; inflate creates
 * sidebar_commodity_item_layout and passes its root to bind. bind uses the same two ids, in the
 * same order, as ConstraintRecyclerTextBinding.bind and throws on the first one not found.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;


/**
 * A letter header above a list; inflate uses the same layout as ConstraintRecyclerTextBinding.

 */
public final class ConstraintRecyclerHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final NormalTextView text;

    public ConstraintRecyclerHeaderBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list, @NonNull NormalTextView text) {
        this.root = root;
        this.list = list;
        this.text = text;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The list is looked up before the text, so when both are missing the list's id is the one
     * reported.
     */
    public static ConstraintRecyclerHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        missingId:
        {
            id = 2131231542;
            RecyclerView list = (RecyclerView) CommonUtils.findViewByIdRecursive(rootView, 2131231542);
            if (list == null) {
                break missingId;
            }

            id = 2131231638;
            NormalTextView text = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231638);
            if (text == null) {
                break missingId;
            }

            // The casts throw ClassCastException if the root is not a ConstraintLayout or a found
            // view has another type.
            return new ConstraintRecyclerHeaderBinding((ConstraintLayout) rootView, list, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.sidebar_commodity_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
