/*
 * Binds a row layout with two NormalTextView children, time_date and choose_status, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the children up in that
 * order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.NormalTextView;

public final class TwoTextBinding3 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final NormalTextView primaryText;
    public final NormalTextView secondaryText;

    public TwoTextBinding3(ConstraintLayout constraintLayout, NormalTextView normalTextView, NormalTextView normalTextView2) {
        this.rootLayout = constraintLayout;
        this.primaryText = normalTextView;
        this.secondaryText = normalTextView2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static TwoTextBinding3 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    /**
     * The row is always inflated detached and added afterwards, so bind receives the row root
     * rather than the parent. parent must be non-null when attachToParent is true.
     */
    public static TwoTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_date_week_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoTextBinding3 bind(View rootView) {
        int id;
        // id holds the last ID tried. If time_date exists but choose_status does not, the message
        // names choose_status.
        id = R.id.time_date;
        NormalTextView primaryText = ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = R.id.choose_status;
            NormalTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
                return new TwoTextBinding3((ConstraintLayout) rootView, primaryText, secondaryText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
