/*
 * Binds a layout that holds a RecyclerView and a SideIndexBar under a ConstraintLayout root.
 * inflate creates the view detached and optionally adds it to the parent. bind then finds both
 * children in order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.lanmetor.warehouse.R;

import com.lanmetor.appcore.widget.SideIndexBar;

public final class SideIndexBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final SideIndexBar sideBar;

    public SideIndexBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, SideIndexBar sideIndexBar) {
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
        this.sideBar = sideIndexBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     * Inflating detached means bind receives the inflated root rather than the parent.
     */
    public static SideIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_credit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SideIndexBinding bind(View rootView) {
        // id is updated before each lookup, so the exception below names whichever of the two
        // views was not found.
        int id = R.id.recyclerView;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView != null) {
            id = R.id.sidebar_index;
            SideIndexBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar != null) {
                return new SideIndexBinding((ConstraintLayout) rootView, listView, sideBar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
