/*
 * Binds a title bar whose views are inflated straight into a parent given by the caller: a back
 * image, a right-side text view, a right-side icon and a bold title. inflate adds the layout's
 * children to that parent and then binds against the parent, so getRoot returns the caller's view
 * rather than a new one. bind stops at the first of the four ids it cannot find and throws.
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
import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Binding for R.layout.title_bar, a merge layout inflated into a TitleBarView; the root is that
 * parent.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final NormalTextView rightTxt;

    @NonNull
    public final AppCompatImageView titleRightIcon;

    @NonNull
    public final BoldTextView titleTxt;

    /**
     * Private, so every instance passes through bind's checks.
     */
    private TitleBarBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBack,
            @NonNull NormalTextView rightTxt, @NonNull AppCompatImageView titleRightIcon,
            @NonNull BoldTextView titleTxt) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rightTxt = rightTxt;
        this.titleRightIcon = titleRightIcon;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Turns a null parent into an immediate NullPointerException named parent, before any
        // inflation is tried.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the children land directly in
        // it; that is why bind is given parent.
        inflater.inflate(R.layout.title_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back icon, right text, right icon, title. The first absent one stops the
        // block, so with right_txt and title_txt both gone the message names right_txt.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.right_txt;
            NormalTextView rightTxt = ViewBindings.findChildViewById(rootView, id);
            if (rightTxt == null) {
                break missingId;
            }
            id = R.id.title_right_icon;
            AppCompatImageView titleRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleRightIcon == null) {
                break missingId;
            }
            id = R.id.title_txt;
            BoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }
            // rootView is kept uncast, since the parent may be any View subclass.
            return new TitleBarBinding(rootView, ivBack, rightTxt, titleRightIcon, titleTxt);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
