/*
 * Holds typed references to the views of one layout. inflate adds the layout's views straight into
 * a required parent, then bind looks up two required children inside that parent and wraps them
 * together with it, throwing when either child is absent.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BoldTextView;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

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

    /**
     * The parent must be non-null because the layout is inflated directly into it and the parent
     * itself becomes the bound root, not a separately inflated view.
     */
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.red_star_layout, parent);
        return bind(parent);
    }

    public static FooterBinding bind(View rootView) {
        int id;
        // In this labelled block each failed lookup breaks out while id still holds that lookup's
        // ID, so the exception names the first missing view; if blue_line is found but title is
        // not, the message names title.
        missingId: {
            id = R.id.blue_line;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.title;
            BoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new FooterBinding(rootView, footerView, titleView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
