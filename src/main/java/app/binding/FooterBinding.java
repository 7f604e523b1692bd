package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BoldTextView;

/**
 * Holds views passed in by the caller with no lookup or null check. getRoot returns contentView,
 * so that view has to be the layout's root.
 */
public final class FooterBinding implements ViewBinding {
    public final View contentView;
    public final View footerView;
    public final BoldTextView titleView;

    public FooterBinding(View view, View view2, BoldTextView boldTextView) {
        this.contentView = view;
        this.footerView = view2;
        this.titleView = boldTextView;
    }

    @Override
    public final View getRoot() {
        return contentView;
    }
}
