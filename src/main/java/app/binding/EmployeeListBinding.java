/*
 * Binds the staff list screen: the title bar, a content view, the refreshable recycler and the
 * bottom confirm bar, all of them required. inflate hands the new root to bind, which looks the
 * four views up in order and returns a binding only when all exist; otherwise it throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import android.widget.LinearLayout;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Views of activity_employee_list that its screen reads.
 */
public final class EmployeeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBarView titleBar;
    /**
     * Typed as a plain View and bound from the id content, so any widget type there passes the
     * lookup.
     */
    @NonNull
    public final View contentView;
    @NonNull
    public final RefreshRecyclerView refreshView;
    @NonNull
    public final BottomConfirmView bottomConfirm;

    public EmployeeListBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull View contentView, @NonNull RefreshRecyclerView refreshView, @NonNull BottomConfirmView bottomConfirm) {
        this.root = root;
        this.titleBar = titleBar;
        this.contentView = contentView;
        this.refreshView = refreshView;
        this.bottomConfirm = bottomConfirm;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmployeeListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent has to be non-null for addView; the overload without
        // a parent never attaches.
        View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmployeeListBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so if refresh_view is missing, id still equals
        // R.id.refresh_view when the nest falls through, and bottom_container is never searched.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = R.id.refresh_view;
                RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
                if (refreshView != null) {
                    id = R.id.bottom_container;
                    // bottomConfirm is found under bottom_container, not under an id matching its
                    // field name.
                    BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
                    if (bottomConfirm != null) {
                        // The root is cast rather than looked up, and must be a LinearLayout.
                        return new EmployeeListBinding((LinearLayout) rootView, titleBar, contentView, refreshView, bottomConfirm);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
