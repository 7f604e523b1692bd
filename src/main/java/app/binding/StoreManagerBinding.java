/*
 * Gives typed access to a store-manager screen: a tab list, an avatar image and two text views.
 * Both inflate overloads lead into bind, which looks up each required child by id in a fixed order
 * and throws as soon as one is absent. So a binding returned from bind always has all four
 * children set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.TabRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.activity_store_manager.
 */
public final class StoreManagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TabRecyclerView tabRecyclerView;
    public final ImageView avatar;
    public final TextView shopName;
    public final TextView userName;

    /**
     * Private, so every instance comes from bind, after all four lookups have succeeded.
     */
    private StoreManagerBinding(ConstraintLayout rootView, TabRecyclerView tabRecyclerView, ImageView avatar, TextView shopName, TextView userName) {
        this.rootView = rootView;
        this.tabRecyclerView = tabRecyclerView;
        this.avatar = avatar;
        this.shopName = shopName;
        this.userName = userName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StoreManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoreManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new layout rather than the parent,
        // while a non-null parent still supplies layout parameters. Attaching is then done by
        // hand, and with attachToParent true a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_store_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoreManagerBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block, which skips the return and leaves id at the
        // view that was absent. If both store_name and store_user are missing, the message names
        // store_name, because the search stops at the first gap.
        missingId: {
            id = R.id.recycler;
            TabRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tabRecyclerView == null) {
                break missingId;
            }
            id = R.id.store_iv;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.store_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }
            id = R.id.store_user;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
            return new StoreManagerBinding((ConstraintLayout) rootView, tabRecyclerView, avatar, shopName, userName);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
