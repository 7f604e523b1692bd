/*
 * Binds activity_mine_info, which holds two TextViews, the enterprise name and desMerchant, under
 * a LinearLayout root. bind looks up both and returns a binding only if both are found, throwing a
 * NullPointerException that names the missing resource otherwise. The private constructor means
 * bind, reached directly or through inflate, is the only way to obtain an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivityMineInfoBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView enterpriseName;
    public final android.widget.TextView desMerchant;

    private ActivityMineInfoBinding(android.widget.LinearLayout rootView, android.widget.TextView enterpriseName, android.widget.TextView desMerchant) {
        this.rootView = rootView;
        this.enterpriseName = enterpriseName;
        this.desMerchant = desMerchant;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMineInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineInfoBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks here to the throw, keeping the failing id.
        missingId: {
            id = R.id.enterprise_name;
            android.widget.TextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseName == null) {
                break missingId;
            }
            id = R.id.desMerchant;
            android.widget.TextView desMerchant = ViewBindings.findChildViewById(rootView, id);
            if (desMerchant == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new ActivityMineInfoBinding((android.widget.LinearLayout) rootView, enterpriseName, desMerchant);
        }
        // id holds whichever of the two lookups found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
