/*
 * Wraps the dialog_captcha_layout layout, whose root is a LinearLayout holding a FireCaptcha, a
 * refresh ImageView and a cancel TextView. The inflate overloads create the root and pass it to
 * bind. bind finds the three children and throws, naming the first one missing. Two of the views
 * are also stored under a second field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanmetor.warehouse.widget.captcha.FireCaptcha;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_captcha_layout; every field is a view looked up by id in bind.
 */
public final class DialogCaptchaBinding implements ViewBinding {
    /**
     * This is private. getRoot returns it typed as LinearLayout, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FireCaptcha captcha;
    /** captcha under the name ObserverDispatcher reads. */
    public final FireCaptcha captchaView;
    @NonNull
    public final ImageView captchaRefresh;
    /** captchaRefresh under the name ObserverDispatcher reads. */
    public final ImageView refreshIcon;
    @NonNull
    public final TextView captchaCancel;

    public DialogCaptchaBinding(@NonNull LinearLayout rootView, @NonNull FireCaptcha captcha, @NonNull ImageView captchaRefresh, @NonNull TextView captchaCancel) {
        this.rootView = rootView;
        this.captcha = captcha;
        // captchaView and refreshIcon take the same arguments as captcha and captchaRefresh, so
        // each pair is one view under two names. The alias fields carry no @NonNull but always
        // hold the same value as their annotated twin.
        this.captchaView = captcha;
        this.captchaRefresh = captchaRefresh;
        this.refreshIcon = captchaRefresh;
        this.captchaCancel = captchaCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root, not the parent. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_captcha_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCaptchaBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is captcha, captcha_refresh, captcha_cancel. The first null result
        // breaks out with id on that view.
        missingId: {
            id = R.id.captcha;
            FireCaptcha captcha = ViewBindings.findChildViewById(rootView, id);
            if (captcha == null) {
                break missingId;
            }
            id = R.id.captcha_refresh;
            ImageView captchaRefresh = ViewBindings.findChildViewById(rootView, id);
            if (captchaRefresh == null) {
                break missingId;
            }
            id = R.id.captcha_cancel;
            TextView captchaCancel = ViewBindings.findChildViewById(rootView, id);
            if (captchaCancel == null) {
                break missingId;
            }
            // The root must be a LinearLayout. captchaCancel is typed only as TextView, so any
            // TextView subclass with that id fits.
            return new DialogCaptchaBinding((LinearLayout) rootView, captcha, captchaRefresh, captchaCancel);
        }
        // Example: without captcha_refresh, the second check breaks, and the message reports the
        // full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
