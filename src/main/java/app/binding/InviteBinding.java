/*
 * Binds the activity_invite layout, exposing a title bar, a share area holding an image, and a
 * nickname text view. inflate creates the view tree detached, adds it to the parent when asked,
 * then passes it to bind, which resolves the four children by id. The constructor is private, so
 * bind is the only way to obtain an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class InviteBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final com.lanmetor.warehouse.widget.TitleBarView titleBar;
    public final android.widget.LinearLayout shareLayout;
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    public final android.widget.TextView nicknameView;

    private InviteBinding(android.widget.LinearLayout rootView, com.lanmetor.warehouse.widget.TitleBarView titleBar, android.widget.LinearLayout shareLayout, androidx.appcompat.widget.AppCompatImageView shareImage, android.widget.TextView nicknameView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.shareLayout = shareLayout;
        this.shareImage = shareImage;
        this.nicknameView = nicknameView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static InviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root. With attachToParent true,
        // a null parent ends in NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteBinding bind(View rootView) {
        int id;
        // Children are checked in order: title_bar, share_layout, share_image, nickname_view. The
        // first null leaves its id in id for the error message, and later ones are not looked up.
        missingId: {
            id = R.id.title_bar;
            com.lanmetor.warehouse.widget.TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.share_layout;
            android.widget.LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.share_image;
            androidx.appcompat.widget.AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }
            id = R.id.nickname_view;
            android.widget.TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
            if (nicknameView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException instead of the missing-view error.
            return new InviteBinding((android.widget.LinearLayout) rootView, titleBar, shareLayout, shareImage, nicknameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
