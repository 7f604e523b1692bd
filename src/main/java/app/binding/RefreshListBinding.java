/*
 * Binds R.layout.activity_batch_cost_report, a screen with a label, a bold title and a bold value,
 * a divider and a refreshable list. inflate creates the tree and hands it to bind. bind finds five
 * children by id in order, throws NullPointerException naming the first one missing, and casts the
 * layout root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NormalTextView label;

    /**
     * Found under id title.
     */
    @NonNull
    public final BoldTextView boldTitle;

    /**
     * Found under id line. Any View type is accepted here.
     */
    @NonNull
    public final View divider;

    /**
     * Found under id cost.
     */
    @NonNull
    public final BoldTextView boldValue;

    @NonNull
    public final RefreshRecyclerView refreshList;

    public RefreshListBinding(
            @NonNull ConstraintLayout root,
            @NonNull NormalTextView label,
            @NonNull BoldTextView boldTitle,
            @NonNull View divider,
            @NonNull BoldTextView boldValue,
            @NonNull RefreshRecyclerView refreshList
    ) {
        this.root = root;
        this.label = label;
        this.boldTitle = boldTitle;
        this.divider = divider;
        this.boldValue = boldValue;
        this.refreshList = refreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters. Attachment happens afterwards, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_batch_cost_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Example: if label and title are found but line is not,
        // the throw names line, and cost and refresh_recycler are never checked.
        int id;
        missingId: {
            id = R.id.label;
            NormalTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.title;
            BoldTextView boldTitle = ViewBindings.findChildViewById(rootView, id);
            if (boldTitle == null) {
                break missingId;
            }
            id = R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.cost;
            BoldTextView boldValue = ViewBindings.findChildViewById(rootView, id);
            if (boldValue == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new RefreshListBinding((ConstraintLayout) rootView, label, boldTitle, divider, boldValue, refreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
