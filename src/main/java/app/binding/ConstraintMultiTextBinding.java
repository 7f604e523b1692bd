/*
 * One binding class serves three row layouts that share a ConstraintLayout root and four child
 * views, stored as firstText, divider, secondText and thirdText. bind, bindBold and bindImage each
 * look up a different set of ids and record which one was used in kind; inflate creates only the
 * layout that bind reads. The divider field is typed as View because it holds an uncast View, a
 * BoldTextView or an AppCompatImageView depending on the method. Each bind method uses a labeled
 * block so that the first missing id is named in a NullPointerException.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.R;
import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;


public final class ConstraintMultiTextBinding implements ViewBinding {

    // Layout variant: 0 from bind, 1 from bindBold, 2 from bindImage
    public final int kind;

    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final NormalTextView secondText;
    @NonNull
    public final NormalTextView thirdText;
    @NonNull
    public final ConstraintLayout getRootLayout() {
        // All three kinds return the same root, so the switch does not change the result.
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }


    @NonNull
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * bindImage calls this constructor; it fixes kind at 2 and takes secondText before divider,
     * unlike the other constructor, so arguments must be passed in this order.
     */
    public ConstraintMultiTextBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull NormalTextView secondText, @NonNull AppCompatImageView divider, @NonNull NormalTextView thirdText) {
        this.kind = 2;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
        this.thirdText = thirdText;
    }

    /**
     * bind and bindBold call this constructor with kind 0 and 1; here divider comes before
     * secondText, and any int is accepted as kind.
     */
    public ConstraintMultiTextBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull View divider, @NonNull NormalTextView secondText, @NonNull NormalTextView thirdText, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ConstraintMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params, and attachToParent false leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintMultiTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only; addView below attaches the view, and
        // with attachToParent true a null parent throws there.
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.item_credit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds item_credit_layout, whose divider is a text view (PurchaseBillDetailAdapter's debt). Views are looked up in order, and the first
     * missing id stops the search and is named in a NullPointerException. A root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public static ConstraintMultiTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        missingId:
        {
            id = 2131231002;
            NormalTextView firstText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231002);
            if (firstText == null) {
                break missingId;
            }

            id = 2131231169;
            // This lookup keeps the plain View type with no cast, so any kind of view under this
            // id is accepted as the divider.
            View divider = CommonUtils.findViewByIdRecursive(rootView, 2131231169);
            if (divider == null) {
                break missingId;
            }

            id = 2131231832;
            NormalTextView secondText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231832);
            if (secondText == null) {
                break missingId;
            }

            id = 2131231833;
            NormalTextView thirdText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231833);
            if (thirdText == null) {
                break missingId;
            }

            // kind 0 marks this variant; the root cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ConstraintMultiTextBinding((ConstraintLayout) rootView, firstText, divider, secondText, thirdText, 0);
        }
        // e.g. if firstText and divider are found but 2131231832 is not, id still holds 2131231832
        // and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Binds the image variant with kind 2: it shares the first id with bindBold, then needs a
     * second text, an AppCompatImageView and R.id.title, in that order, and reports the first one
     * missing.
     */
    public static ConstraintMultiTextBinding bindImage(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        missingId:
        {
            id = 2131231131;
            NormalTextView firstText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231131);
            if (firstText == null) {
                break missingId;
            }

            id = 2131231451;
            NormalTextView secondText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231451);
            if (secondText == null) {
                break missingId;
            }

            id = 2131231698;
            // The image found here is stored in the divider field, which is one reason that field
            // is typed as View.
            AppCompatImageView divider = (AppCompatImageView) CommonUtils.findViewByIdRecursive(rootView, 2131231698);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            NormalTextView thirdText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.title);
            if (thirdText == null) {
                break missingId;
            }

            // Arguments follow the five-parameter constructor's order, secondText before divider,
            // and that constructor also sets kind to 2.
            return new ConstraintMultiTextBinding((ConstraintLayout) rootView, firstText, secondText, divider, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Binds the bold variant with kind 1, using the same four ids in the same order as
     * ConstraintBoldTextBinding.bind, so one layout can be read through either class.
     */
    public static ConstraintMultiTextBinding bindBold(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        missingId:
        {
            id = 2131231131;
            NormalTextView firstText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231131);
            if (firstText == null) {
                break missingId;
            }

            id = 2131231436;
            // A BoldTextView goes into the divider slot here; a view of another type under this id
            // throws ClassCastException.
            BoldTextView divider = (BoldTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231436);
            if (divider == null) {
                break missingId;
            }

            // R.id.time and R.id.title resolve through the R class imported at the top, while the
            // other two ids are literals.
            id = R.id.time;
            NormalTextView secondText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.time);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.title;
            NormalTextView thirdText = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.title);
            if (thirdText == null) {
                break missingId;
            }

            return new ConstraintMultiTextBinding((ConstraintLayout) rootView, firstText, divider, secondText, thirdText, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
