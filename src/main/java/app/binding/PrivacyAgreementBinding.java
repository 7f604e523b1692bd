/*
 * Wraps dialog_privacy_agreement_layout, a FrameLayout root with agreeView, cancelView, a content
 * text view and a line view. inflate creates the layout and hands it to bind. bind fetches the
 * four children in order and throws on the first one missing, so an instance built by bind has no
 * null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lanmetor.warehouse.widget.NormalTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_privacy_agreement_layout; every field is a view looked up by id in bind.
 */
public final class PrivacyAgreementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final NormalTextView agreeView;
    @NonNull
    public final NormalTextView cancelView;
    @NonNull
    public final NormalTextView contentView;
    @NonNull
    public final View lineView;

    /**
     * Stores the views as passed; only bind checks that they were found.
     */
    public PrivacyAgreementBinding(@NonNull FrameLayout rootView, @NonNull NormalTextView agreeView, @NonNull NormalTextView cancelView, @NonNull NormalTextView contentView, @NonNull View lineView) {
        this.rootView = rootView;
        this.agreeView = agreeView;
        this.cancelView = cancelView;
        this.contentView = contentView;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root that bind casts. With attachToParent true,
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_privacy_agreement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyAgreementBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a break leaves id naming the first view not found.
        // The checks run in the order agree, cancel, content, line.
        int id;
        missingId: {
            id = R.id.btnCancel;
            NormalTextView agreeView = ViewBindings.findChildViewById(rootView, id);
            if (agreeView == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            NormalTextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }
            id = R.id.content_tv;
            NormalTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.v_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }
            // The cast needs the root to be a FrameLayout and throws ClassCastException otherwise.
            return new PrivacyAgreementBinding((FrameLayout) rootView, agreeView, cancelView, contentView, lineView);
        }
        // Builds the message from the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
