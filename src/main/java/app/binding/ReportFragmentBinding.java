/*
 * Holds the one child view that reprot_fragment needs, a TabRecyclerView, beside its LinearLayout
 * root. inflate builds the tree and attaches it to the parent only on request. bind either returns
 * the binding or throws when tabs is missing.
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
import com.lanmetor.warehouse.widget.TabRecyclerView;

/**
 * Binding for ReportFragment (R.layout.reprot_fragment).
 */
public final class ReportFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabRecyclerView tabs;

    public ReportFragmentBinding(@NonNull LinearLayout root, @NonNull TabRecyclerView tabs) {
        this.root = root;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reprot_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the same exit path as the larger bindings: a null lookup breaks
        // out with id set to R.id.tabs, so the exception names that ID.
        missingId: {
            id = R.id.tabs;
            TabRecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            // Casts the root, so the layout's top element must stay a LinearLayout.
            return new ReportFragmentBinding((LinearLayout) rootView, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
