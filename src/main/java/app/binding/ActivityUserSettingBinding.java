/*
 * Gives typed access to the user settings layout: a photo picker list, one name field, a confirm
 * button and two account actions. inflate creates activity_user_setting and passes it to bind,
 * which finds the five children by id. The binding it builds stores one edit text under three
 * field names. Callers reach the root only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivityUserSettingBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final com.lanmetor.warehouse.widget.PhotoPickerRecyclerView imgVwChoser;
    /**
     * Found at R.id.nickname; nickname and etName hold this same object.
     */
    public final androidx.appcompat.widget.AppCompatEditText tv1;
    /** The same name field under the names the dispatchers read. */
    public final androidx.appcompat.widget.AppCompatEditText nickname;
    public final androidx.appcompat.widget.AppCompatEditText etName;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView exitLogin;
    public final android.widget.TextView logoutAccount;

    /**
     * Takes six views but sets eight fields, because tv1 fills three of them.
     */
    private ActivityUserSettingBinding(android.widget.LinearLayout rootView, com.lanmetor.warehouse.widget.PhotoPickerRecyclerView imgVwChoser, androidx.appcompat.widget.AppCompatEditText tv1, android.widget.TextView confirmButton, android.widget.TextView exitLogin, android.widget.TextView logoutAccount) {
        this.rootView = rootView;
        this.imgVwChoser = imgVwChoser;
        this.tv1 = tv1;
        this.nickname = tv1;
        this.etName = tv1;
        this.confirmButton = confirmButton;
        this.exitLogin = exitLogin;
        this.logoutAccount = logoutAccount;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent, so parent must not be null in that
     * case. Otherwise parent only shapes the layout params.
     */
    public static ActivityUserSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in this order: picker, name, confirm, exit, logout, and breaks out on the
     * first null with id left on the missing view. If exit_login is absent, the message names
     * exit_login and logout_account is never checked.
     */
    public static ActivityUserSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_vw_choser;
            com.lanmetor.warehouse.widget.PhotoPickerRecyclerView imgVwChoser = ViewBindings.findChildViewById(rootView, id);
            if (imgVwChoser == null) {
                break missingId;
            }
            id = R.id.nickname;
            androidx.appcompat.widget.AppCompatEditText tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            android.widget.TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.exit_login;
            android.widget.TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
            if (exitLogin == null) {
                break missingId;
            }
            id = R.id.logout_account;
            android.widget.TextView logoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (logoutAccount == null) {
                break missingId;
            }
            return new ActivityUserSettingBinding((android.widget.LinearLayout) rootView, imgVwChoser, tv1, confirmButton, exitLogin, logoutAccount);
        }
        // getResourceName turns the int id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
