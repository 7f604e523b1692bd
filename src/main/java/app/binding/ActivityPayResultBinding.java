/*
 * Binds activity_pay_result, whose root is a ConstraintLayout rather than a LinearLayout. bind
 * looks up an ImageView, two result TextViews, a ConstraintLayout Group and two more TextViews. It
 * returns a binding only if all six are found. Otherwise it throws a NullPointerException naming
 * the first missing resource. The constructor is private, so every instance comes from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivityPayResultBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.ImageView ivImg;
    public final android.widget.TextView tvResult;
    public final android.widget.TextView tvTotalResult;
    /**
     * The Group is found by id like any other child view and is stored as is.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.TextView tvKnow;
    public final android.widget.TextView btnKonw;

    /**
     * Private, so every binding comes from bind with all six views present.
     */
    private ActivityPayResultBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView ivImg, android.widget.TextView tvResult, android.widget.TextView tvTotalResult, androidx.constraintlayout.widget.Group group, android.widget.TextView tvKnow, android.widget.TextView btnKonw) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvResult = tvResult;
        this.tvTotalResult = tvTotalResult;
        this.group = group;
        this.tvKnow = tvKnow;
        this.btnKonw = btnKonw;
    }

    /**
     * Returns the root typed as ConstraintLayout, matching the cast in bind.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPayResultBinding bind(View rootView) {
        int id;
        // Each null lookup breaks to the throw with id still holding the failing resource.
        missingId: {
            id = R.id.iv_img;
            android.widget.ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.tvResult;
            android.widget.TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.tv_total_result;
            android.widget.TextView tvTotalResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalResult == null) {
                break missingId;
            }
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.tv_know;
            android.widget.TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }
            id = R.id.btn_konw;
            android.widget.TextView btnKonw = ViewBindings.findChildViewById(rootView, id);
            if (btnKonw == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ActivityPayResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivImg, tvResult, tvTotalResult, group, tvKnow, btnKonw);
        }
        // Reached only when one of the six lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
