/*
 * Inflates a form screen with a title bar, a time selector, a spinner, text views and a
 * refreshable list, and binds its ConstraintLayout root together with nine child views held in
 * fields. Only inflate exists: it creates the view tree without a parent, then looks up each child
 * in a fixed order with CommonUtils.findViewByIdRecursive. A labeled block lets every lookup jump
 * to one throw that names the first id not found, so a binding is returned only when all lookups
 * succeed.
 */
package app.binding;

import app.widget.CommonUtils;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;


public final class ConstraintFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TimeSelectorView timeSelector;
    @NonNull
    public final ConstraintLayout subContainer;
    @NonNull
    public final SpinnerView spinner;
    @NonNull
    public final NormalTextView text;
    @NonNull
    public final RefreshRecyclerView list;
    @NonNull
    public final TextView title;
    @NonNull
    public final TitleBarView titleBar;

    /**
     * The parameter order matches the field order above, which is also the order inflate passes
     * the found views.
     */
    public ConstraintFormBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull ConstraintLayout container, @NonNull TimeSelectorView timeSelector, @NonNull ConstraintLayout subContainer, @NonNull SpinnerView spinner, @NonNull NormalTextView text, @NonNull RefreshRecyclerView list, @NonNull TextView title, @NonNull TitleBarView titleBar) {
        this.root = root;
        this.firstText = firstText;
        this.container = container;
        this.timeSelector = timeSelector;
        this.subContainer = subContainer;
        this.spinner = spinner;
        this.text = text;
        this.list = list;
        this.title = title;
        this.titleBar = titleBar;
    }
    @NonNull @Override public final View getRoot() {
        return root;
    }

    @NonNull
    @SuppressLint("InflateParams")
    public static ConstraintFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, which is why
        // InflateParams is suppressed; the caller attaches the returned root itself.
        View root = inflater.inflate(2131427645, null, false);
        // id is reassigned before every lookup, so after a break it still names the lookup that
        // failed.
        int id;
        missingId:
        {
            id = 2131230816;
            NormalTextView firstText = (NormalTextView) CommonUtils.findViewByIdRecursive(root, 2131230816);
            if (firstText == null) {
                break missingId;
            }

            id = 2131230864;
            // A found view whose class differs from the cast type throws ClassCastException here
            // rather than reaching the missing-id path.
            ConstraintLayout container = (ConstraintLayout) CommonUtils.findViewByIdRecursive(root, 2131230864);
            if (container == null) {
                break missingId;
            }

            id = 2131231005;
            TimeSelectorView timeSelector = (TimeSelectorView) CommonUtils.findViewByIdRecursive(root, 2131231005);
            if (timeSelector == null) {
                break missingId;
            }

            id = 2131231175;
            ConstraintLayout subContainer = (ConstraintLayout) CommonUtils.findViewByIdRecursive(root, 2131231175);
            if (subContainer == null) {
                break missingId;
            }

            id = 2131231448;
            SpinnerView spinner = (SpinnerView) CommonUtils.findViewByIdRecursive(root, 2131231448);
            if (spinner == null) {
                break missingId;
            }

            id = 2131231469;
            NormalTextView text = (NormalTextView) CommonUtils.findViewByIdRecursive(root, 2131231469);
            if (text == null) {
                break missingId;
            }

            id = 2131231542;
            RefreshRecyclerView list = (RefreshRecyclerView) CommonUtils.findViewByIdRecursive(root, 2131231542);
            if (list == null) {
                break missingId;
            }

            id = 2131231721;
            TextView title = (TextView) CommonUtils.findViewByIdRecursive(root, 2131231721);
            if (title == null) {
                break missingId;
            }

            id = 2131231775;
            TitleBarView titleBar = (TitleBarView) CommonUtils.findViewByIdRecursive(root, 2131231775);
            if (titleBar == null) {
                break missingId;
            }

            id = 2131231797;
            NormalTextView titleStart = (NormalTextView) CommonUtils.findViewByIdRecursive(root, 2131231797);
            if (titleStart == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ConstraintFormBinding((ConstraintLayout) root, firstText, container, timeSelector, subContainer, spinner, text, list, title, titleBar);
        }
        // getResourceName turns the failing id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is not a known resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
