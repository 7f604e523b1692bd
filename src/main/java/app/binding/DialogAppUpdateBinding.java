/*
 * Wraps the dialog_app_update layout, whose root is a FrameLayout. Three inflate overloads funnel
 * into the three-argument one, which creates the root, attaches it if asked and calls bind. bind
 * finds twelve children, among them three ConstraintLayout Groups and a LinearProgressIndicator.
 * It builds the binding only when every child is found. Otherwise it throws with the resource name
 * of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanmetor.warehouse.widget.NormalTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_app_update; every field is a view looked up by id in bind.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
    /**
     * This is private, unlike the views. Callers reach it through getRoot, which returns it typed
     * as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final NormalTextView cancelButton;
    @NonNull
    public final NormalTextView updateButton;
    @NonNull
    public final NormalTextView titleText;
    @NonNull
    public final NormalTextView contentText;
    @NonNull
    public final View divider;
    @NonNull
    public final Group forceUpdateGroup;
    @NonNull
    public final Group mainGroup;
    @NonNull
    public final NormalTextView retryButton;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final Group retryGroup;
    @NonNull
    public final NormalTextView versionText;
    @NonNull
    public final View bottomDivider;

    /**
     * The views arrive in the order bind finds them. Many share the NormalTextView, View or Group
     * types, so a swapped argument compiles and binds the wrong view.
     */
    public DialogAppUpdateBinding(@NonNull FrameLayout rootView, @NonNull NormalTextView cancelButton, @NonNull NormalTextView updateButton, @NonNull NormalTextView titleText, @NonNull NormalTextView contentText, @NonNull View divider, @NonNull Group forceUpdateGroup, @NonNull Group mainGroup, @NonNull NormalTextView retryButton, @NonNull LinearProgressIndicator progressIndicator, @NonNull Group retryGroup, @NonNull NormalTextView versionText, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.divider = divider;
        this.forceUpdateGroup = forceUpdateGroup;
        this.mainGroup = mainGroup;
        this.retryButton = retryButton;
        this.progressIndicator = progressIndicator;
        this.retryGroup = retryGroup;
        this.versionText = versionText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * This narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This overload inflates against parent for its layout params but never attaches.
     */
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent. A null
        // parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        // Field names do not follow ids: cancelButton is btnCancel, updateButton is btnConfirm,
        // titleText is current_progress, contentText is des_tv, divider is dialog_line, mainGroup
        // is hint_group, retryButton is installBtn, progressIndicator is progress, retryGroup is
        // progress_group, versionText is title_tv and bottomDivider is v_line.
        int id;
        // The lookups run in alphabetical order of id name, and each failure breaks out with id
        // left on that view. So when several ids are absent, the one reported is the first of them
        // in that order.
        missingId: {
            id = R.id.btnCancel;
            NormalTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            NormalTextView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }
            id = R.id.current_progress;
            NormalTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.des_tv;
            NormalTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.dialog_line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.forceUpdateGroup;
            // Groups are ConstraintLayout helper views, so findChildViewById finds them by id like
            // any other child.
            Group forceUpdateGroup = ViewBindings.findChildViewById(rootView, id);
            if (forceUpdateGroup == null) {
                break missingId;
            }
            id = R.id.hint_group;
            Group mainGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainGroup == null) {
                break missingId;
            }
            id = R.id.installBtn;
            NormalTextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.progress;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.progress_group;
            Group retryGroup = ViewBindings.findChildViewById(rootView, id);
            if (retryGroup == null) {
                break missingId;
            }
            id = R.id.title_tv;
            NormalTextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            id = R.id.v_line;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // This is reached only when all twelve lookups succeed. The cast expects a FrameLayout
            // root.
            return new DialogAppUpdateBinding((FrameLayout) rootView, cancelButton, updateButton, titleText, contentText, divider, forceUpdateGroup, mainGroup, retryButton, progressIndicator, retryGroup, versionText, bottomDivider);
        }
        // Example: if only progress_group is missing, the nine earlier lookups succeed and the
        // break leaves id equal to R.id.progress_group. The message then names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
