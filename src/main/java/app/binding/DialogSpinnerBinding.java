/*
 * Holds the views of the date-picker dialog layout, so a caller can reach the title, the cancel
 * and confirm texts and the three wheels without its own lookups. A caller either calls inflate,
 * which builds the layout and then calls bind, or passes an already inflated root straight to
 * bind. bind finds each child by id and builds the binding only when all six are found; otherwise
 * it throws, naming the first id it could not find. The fields are final and set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.appcore.widget.wheelview.WheelView;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Binding for R.layout.dialog_time_base_layout: title, cancel and confirm texts over the year,
 * month and day wheels, in a LinearLayout root.
 */
public final class DialogSpinnerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final NormalTextView tvTitle;
    @NonNull
    public final NormalTextView tvCancel;
    @NonNull
    public final NormalTextView tvConfirm;
    @NonNull
    public final WheelView yearWheel;
    @NonNull
    public final WheelView monthWheel;
    @NonNull
    public final WheelView dayWheel;

    /**
     * Stores the views as given and checks none of them, so only bind guarantees that no field is
     * null.
     */
    public DialogSpinnerBinding(@NonNull LinearLayout root, @NonNull NormalTextView tvTitle,
                                @NonNull NormalTextView tvCancel, @NonNull NormalTextView tvConfirm,
                                @NonNull WheelView yearWheel, @NonNull WheelView monthWheel,
                                @NonNull WheelView dayWheel) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params; attaching happens in
        // the next step, so bind gets the same tree whether or not the view was added. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_time_base_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. When one comes back null, the break leaves this
        // block with id still naming that view, and later lookups are skipped. Example: if
        // month_wheel is absent, title, cancel, confirm and year are found, id is set to
        // month_wheel, and the message names that id.
        missingId: {
            id = R.id.dialog_title;
            NormalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.dialog_cancel;
            NormalTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.dialog_confirm;
            NormalTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.year_wheel;
            WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
            if (yearWheel == null) {
                break missingId;
            }
            id = R.id.month_wheel;
            WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
            if (monthWheel == null) {
                break missingId;
            }
            id = R.id.day_wheel;
            WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
            if (dayWheel == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogSpinnerBinding((LinearLayout) rootView, tvTitle, tvCancel, tvConfirm, yearWheel,
                    monthWheel, dayWheel);
        }
        // This point is reached only through a break, so id is always the lookup that failed. The
        // local variable shares the block label's spelling, which Java allows because labels live
        // in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
