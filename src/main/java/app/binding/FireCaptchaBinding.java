/*
 * Binds the two image views and the slide bar of a captcha layout to the view group that hosts
 * them. inflate adds the layout's views straight into the given parent and then binds that parent.
 * bind looks the views up by id and throws a NullPointerException naming the first id it cannot
 * find. A caller whose parent already holds these views may call bind alone.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.captcha.FireSlideBar;

/**
 * Binding for R.layout.fire_captcha_layout, a merge layout inflated into a FireCaptcha; the root is that
 * parent.
 */
public final class FireCaptchaBinding implements ViewBinding {
    /**
     * Holds the parent passed to bind rather than a separately inflated view, so getRoot returns
     * the hosting view itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView cutoutView;

    @NonNull
    public final AppCompatImageView shadeView;

    @NonNull
    public final FireSlideBar slideBar;

    private FireCaptchaBinding(@NonNull View rootView, @NonNull AppCompatImageView cutoutView,
            @NonNull AppCompatImageView shadeView, @NonNull FireSlideBar slideBar) {
        this.rootView = rootView;
        this.cutoutView = cutoutView;
        this.shadeView = shadeView;
        this.slideBar = slideBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FireCaptchaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout can only be inflated into an existing parent, so a null parent is
        // rejected here with a NullPointerException carrying "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children to parent and returns parent, so
        // the result is not needed and parent is bound instead.
        inflater.inflate(R.layout.fire_captcha_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static FireCaptchaBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; with cut_img
        // found and shadow_img absent, the message names shadow_img and slide_bar is never
        // searched.
        missingId: {
            id = R.id.cut_img;
            AppCompatImageView cutoutView = ViewBindings.findChildViewById(rootView, id);
            if (cutoutView == null) {
                break missingId;
            }
            id = R.id.shadow_img;
            AppCompatImageView shadeView = ViewBindings.findChildViewById(rootView, id);
            if (shadeView == null) {
                break missingId;
            }
            id = R.id.slide_bar;
            FireSlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
            if (slideBar == null) {
                break missingId;
            }
            return new FireCaptchaBinding(rootView, cutoutView, shadeView, slideBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
