/*
 * Wraps the privacy page layout: a title bar, a progress bar, a web view and a container holding
 * two text buttons. Callers go through inflate, which hands the new view tree to bind. bind
 * resolves every child by id and either returns a binding whose fields are all non-null or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class HtmlBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, so callers reach the root only through getRoot.
     */
    private final android.widget.LinearLayout rootView;
    public final com.lanmetor.warehouse.widget.TitleBarView titleBar;
    public final android.widget.ProgressBar progressIndicator;
    public final android.webkit.WebView webView;
    public final android.widget.LinearLayout privacyContainer;
    public final android.widget.TextView leftButton;
    public final android.widget.TextView rightButton;

    private HtmlBinding(android.widget.LinearLayout rootView, com.lanmetor.warehouse.widget.TitleBarView titleBar, android.widget.ProgressBar progressIndicator, android.webkit.WebView webView, android.widget.LinearLayout privacyContainer, android.widget.TextView leftButton, android.widget.TextView rightButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.progressIndicator = progressIndicator;
        this.webView = webView;
        this.privacyContainer = privacyContainer;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static HtmlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached, with parent used only for its layout parameters, and
     * it is added to parent afterwards when attachToParent is true. A null parent with
     * attachToParent true therefore fails at addView.
     */
    public static HtmlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HtmlBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so after a break the variable still holds the id
        // that failed. The checks run in field order, so if both webView and left_button are
        // absent, the message names webView.
        missingId: {
            id = R.id.title_bar;
            com.lanmetor.warehouse.widget.TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.progress_indicator;
            android.widget.ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.webView;
            android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.privacy_container;
            android.widget.LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
            if (privacyContainer == null) {
                break missingId;
            }
            id = R.id.left_button;
            android.widget.TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.right_button;
            android.widget.TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new HtmlBinding((android.widget.LinearLayout) rootView, titleBar, progressIndicator, webView, privacyContainer, leftButton, rightButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
