/*
 * Binds the activity_choose_bank layout, whose root is a LinearLayout holding one required
 * RecyclerView. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up the list, wraps it with the root and returns the binding. If the list is not found,
 * bind throws a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivityChooseBankBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView list;

    private ActivityChooseBankBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChooseBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChooseBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and only added afterwards when attachToParent
        // is true. In that case parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_choose_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChooseBankBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the throw below while id still
        // holds the resource that was not found.
        missingId: {
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new ActivityChooseBankBinding((android.widget.LinearLayout) rootView, list);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
