/*
 * Binds the activity_edit_profile layout, whose name differs from the class name. It holds a title
 * bar, a title, a phone NormalTextView, an EditText and a BottomConfirmView. bind finds these five
 * in order and throws a NullPointerException naming the first one that is missing. The constructor
 * also sets nameView to the title view, so the binding exposes six fields over five views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivityNickNameBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final com.lanmetor.warehouse.widget.TitleBarView titleBar;
    public final android.widget.TextView title;
    /**
     * Found under the R.id.phone id.
     */
    public final com.lanmetor.warehouse.widget.NormalTextView phoneView;
    // title under the name ObserverDispatcher (kind 5) reads.
    public final android.widget.TextView nameView;
    public final android.widget.EditText editTv;
    public final com.lanmetor.warehouse.widget.BottomConfirmView confirmView;

    /**
     * Private, so bind is the only source of instances. nameView is not a parameter; it is set to
     * the same object as title.
     */
    private ActivityNickNameBinding(android.widget.LinearLayout rootView, com.lanmetor.warehouse.widget.TitleBarView titleBar, android.widget.TextView title, com.lanmetor.warehouse.widget.NormalTextView phoneView, android.widget.EditText editTv, com.lanmetor.warehouse.widget.BottomConfirmView confirmView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.title = title;
        this.phoneView = phoneView;
        this.nameView = title;
        this.editTv = editTv;
        this.confirmView = confirmView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNickNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates activity_edit_profile unattached; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNickNameBinding bind(View rootView) {
        int id;
        // On a null lookup the break lands at the throw, with id still naming that view.
        missingId: {
            id = R.id.title_bar;
            com.lanmetor.warehouse.widget.TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.phone;
            com.lanmetor.warehouse.widget.NormalTextView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }
            id = R.id.edit_tv;
            android.widget.EditText editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }
            id = R.id.confirm_view;
            com.lanmetor.warehouse.widget.BottomConfirmView confirmView = ViewBindings.findChildViewById(rootView, id);
            if (confirmView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a different root type throws
            // ClassCastException.
            return new ActivityNickNameBinding((android.widget.LinearLayout) rootView, titleBar, title, phoneView, editTv, confirmView);
        }
        // Reached only when one of the five lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
