/*
 * Wraps the dialog_date_selector layout, whose root is a FrameLayout with month and year text, a
 * RecyclerView, a confirm TextView and six image buttons. The inflate overloads create the root,
 * attach it if asked and call bind. bind finds ten children in alphabetical order of id name. It
 * builds the binding only when all are found and otherwise throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.dialog_date_selector; every field is a view looked up by id in bind.
 */
public final class DialogDateSelectorBinding implements ViewBinding {
    /**
     * This is private and reached through getRoot, which returns it as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Field names do not track ids: tvMonth is current_month, tvYearMonth is current_time, flow is
     * date_recycler, btnOpenPre is dialog_close, btnSelect is dialog_ensure, btnOpenNext is
     * month_next, btnPre is month_pre, tvDate is selected_time_tv, btnNext is year_next and
     * btnReset is year_pre.
     */
    @NonNull
    public final NormalTextView tvMonth;
    @NonNull
    public final BoldTextView tvYearMonth;
    @NonNull
    public final RecyclerView flow;
    @NonNull
    public final AppCompatImageView btnOpenPre;
    /**
     * btnSelect is a plain TextView, while the other button fields are AppCompatImageView.
     */
    @NonNull
    public final TextView btnSelect;
    @NonNull
    public final AppCompatImageView btnOpenNext;
    @NonNull
    public final AppCompatImageView btnPre;
    @NonNull
    public final NormalTextView tvDate;
    @NonNull
    public final AppCompatImageView btnNext;
    @NonNull
    public final AppCompatImageView btnReset;

    /**
     * Five AppCompatImageView parameters sit in this list, so swapping two of them still compiles.
     * Keep the order bind uses.
     */
    public DialogDateSelectorBinding(@NonNull FrameLayout rootView, @NonNull NormalTextView tvMonth, @NonNull BoldTextView tvYearMonth, @NonNull RecyclerView flow, @NonNull AppCompatImageView btnOpenPre, @NonNull TextView btnSelect, @NonNull AppCompatImageView btnOpenNext, @NonNull AppCompatImageView btnPre, @NonNull NormalTextView tvDate, @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnReset) {
        this.rootView = rootView;
        this.tvMonth = tvMonth;
        this.tvYearMonth = tvYearMonth;
        this.flow = flow;
        this.btnOpenPre = btnOpenPre;
        this.btnSelect = btnSelect;
        this.btnOpenNext = btnOpenNext;
        this.btnPre = btnPre;
        this.tvDate = tvDate;
        this.btnNext = btnNext;
        this.btnReset = btnReset;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This overload inflates against parent for layout params without attaching.
     */
    @NonNull
    public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_date_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateSelectorBinding bind(@NonNull View rootView) {
        int id;
        // There are ten lookups. A null result breaks out with id on that view, and the throw
        // below reports it.
        missingId: {
            id = R.id.current_month;
            NormalTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }
            id = R.id.current_time;
            BoldTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }
            id = R.id.date_recycler;
            RecyclerView flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }
            id = R.id.dialog_close;
            AppCompatImageView btnOpenPre = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenPre == null) {
                break missingId;
            }
            id = R.id.dialog_ensure;
            TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }
            id = R.id.month_next;
            AppCompatImageView btnOpenNext = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenNext == null) {
                break missingId;
            }
            id = R.id.month_pre;
            AppCompatImageView btnPre = ViewBindings.findChildViewById(rootView, id);
            if (btnPre == null) {
                break missingId;
            }
            id = R.id.selected_time_tv;
            NormalTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.year_next;
            AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.year_pre;
            AppCompatImageView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }
            // This is reached only when all ten views exist. The root must be a FrameLayout.
            return new DialogDateSelectorBinding((FrameLayout) rootView, tvMonth, tvYearMonth, flow, btnOpenPre, btnSelect, btnOpenNext, btnPre, tvDate, btnNext, btnReset);
        }
        // Example: a layout without month_pre passes the first six checks and breaks at the
        // seventh with id equal to R.id.month_pre. getResourceName then expands that id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
