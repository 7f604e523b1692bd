/*
 * Inflates or wraps the activity_choose_ware layout and keeps typed references to its title bar,
 * title action text, select-all box, refreshable list and add text. Both inflate overloads end in
 * bind, which looks up the five views by id in a fixed order and builds the binding only when
 * every one is found. Calling the constructor directly skips those checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import android.widget.TextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Views of activity_choose_ware that its screen reads.
 */
public final class ChooseWareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView titleAction;
    @NonNull
    public final CheckBox checkAll;
    /** The same box as checkAll, under the name ChooseWareActivity reads. */
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final RefreshRecyclerView refreshList;
    @NonNull
    public final TextView addWareHose;

    /**
     * Takes views that were already found. checkAll is stored in two fields, so checkAll and
     * checkbox are one object and a change made through either name shows in both.
     */
    public ChooseWareBinding(@NonNull ConstraintLayout root, @NonNull TitleBarView titleBar, @NonNull TextView titleAction, @NonNull CheckBox checkAll, @NonNull RefreshRecyclerView refreshList, @NonNull TextView addWareHose) {
        this.root = root;
        this.titleBar = titleBar;
        this.titleAction = titleAction;
        this.checkAll = checkAll;
        this.checkbox = checkAll;
        this.refreshList = refreshList;
        this.addWareHose = addWareHose;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ChooseWareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false, so parent only supplies layout params. A true flag
     * then adds the root as parent's last child, which needs a non-null parent.
     */
    @NonNull
    public static ChooseWareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_ware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseWareBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so after a miss it names the first missing view. For
        // example, if title_bar is found but right_txt is not, the message names right_txt and
        // check_box onward are never looked up.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.right_txt;
            TextView titleAction = ViewBindings.findChildViewById(rootView, id);
            if (titleAction != null) {
                id = R.id.check_box;
                CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
                if (checkAll != null) {
                    id = R.id.refresh_view;
                    RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
                    if (refreshList != null) {
                        id = R.id.add_ware_hose;
                        TextView addWareHose = ViewBindings.findChildViewById(rootView, id);
                        if (addWareHose != null) {
                            // The root must be a ConstraintLayout; any other root type fails this
                            // cast with ClassCastException, even after all lookups succeeded.
                            return new ChooseWareBinding((ConstraintLayout) rootView, titleBar, titleAction, checkAll, refreshList, addWareHose);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
