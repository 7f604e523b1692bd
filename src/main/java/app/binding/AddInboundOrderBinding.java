/*
 * Binds activity_add_inbound_order: a remark input, a list and a bottom confirm view under a
 * ConstraintLayout root. inflate creates the layout and calls bind. bind resolves the three views
 * with nested null checks and throws if any one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import androidx.appcompat.widget.AppCompatEditText;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_add_inbound_order that its screen reads.
 */
public final class AddInboundOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatEditText remarkInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BottomConfirmView bottomView;

    public AddInboundOrderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText remarkInput, @NonNull RecyclerView recyclerView, @NonNull BottomConfirmView bottomView) {
        this.root = root;
        this.remarkInput = remarkInput;
        this.recyclerView = recyclerView;
        this.bottomView = bottomView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AddInboundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the layout params unless attachToParent is true, in which case it must be
     * non-null for addView.
     */
    @NonNull
    public static AddInboundOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_inbound_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested level runs only when the view above it was found. A null at any level skips
     * straight to the throw with id still holding that level's id. So an absent R.id.recycler
     * reports recycler, and bottom_container is never searched.
     */
    @NonNull
    public static AddInboundOrderBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.remark_et;
        AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
        if (remarkInput != null) {
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.bottom_container;
                BottomConfirmView bottomView = ViewBindings.findChildViewById(rootView, id);
                if (bottomView != null) {
                    // The cast needs the layout root to be a ConstraintLayout; a root of any other
                    // type fails here with a ClassCastException.
                    return new AddInboundOrderBinding((ConstraintLayout) rootView, remarkInput, recyclerView, bottomView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
