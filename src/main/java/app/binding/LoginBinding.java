/*
 * Binds the fragment_login layout: a close icon, phone and captcha inputs, a get-captcha button, a
 * login button, a privacy check box and a tip text. inflate builds the tree detached and
 * optionally adds it to the parent, then bind resolves seven children by id. The constructor is
 * private, so bind is the only way to create an instance. The captcha button is stored under two
 * names that share one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class LoginBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView ivClose;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etCaptcha;
    public final android.widget.TextView tvGetCaptcha;
    /** The same send-code button under the name ObserverDispatcher2 reads. */
    public final android.widget.TextView sendCode;
    public final android.widget.TextView tvLogin;
    public final android.widget.CheckBox privacy;
    public final android.widget.TextView tvTip;

    /**
     * Takes seven child views, not eight: sendCode is filled from tvGetCaptcha rather than from a
     * separate argument.
     */
    private LoginBinding(android.widget.LinearLayout rootView, android.widget.ImageView ivClose, android.widget.EditText etPhone, android.widget.EditText etCaptcha, android.widget.TextView tvGetCaptcha, android.widget.TextView tvLogin, android.widget.CheckBox privacy, android.widget.TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.etPhone = etPhone;
        this.etCaptcha = etCaptcha;
        this.tvGetCaptcha = tvGetCaptcha;
        // Both fields reference the same TextView, so enabling, disabling or relabelling it
        // through sendCode is also visible through tvGetCaptcha.
        this.sendCode = tvGetCaptcha;
        this.tvLogin = tvLogin;
        this.privacy = privacy;
        this.tvTip = tvTip;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the login root. Passing attachToParent as
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginBinding bind(View rootView) {
        int id;
        // Lookups run in this order: iv_close, et_phone, et_captcha, tv_get_captcha, tv_login,
        // privacy, tv_tip. The first failure breaks out with id still set to that view, so only
        // one missing id is reported even if several are absent.
        missingId: {
            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.et_phone;
            android.widget.EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.et_captcha;
            android.widget.EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (etCaptcha == null) {
                break missingId;
            }
            id = R.id.tv_get_captcha;
            android.widget.TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCaptcha == null) {
                break missingId;
            }
            id = R.id.tv_login;
            android.widget.TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }
            id = R.id.privacy;
            android.widget.CheckBox privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            android.widget.TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if fragment_login's root is not a
            // LinearLayout.
            return new LoginBinding((android.widget.LinearLayout) rootView, ivClose, etPhone, etCaptcha, tvGetCaptcha, tvLogin, privacy, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
