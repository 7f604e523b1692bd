/*
 * Holds the four text views of a ConstraintLayout row. bind looks each one up by id in a fixed
 * order and builds the binding only when all four are present. A labeled block carries the id of
 * the current lookup out to a single throw site, so the first missing view is the one named in the
 * NullPointerException.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.R;
import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;


public final class ConstraintBoldTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final BoldTextView boldText;
    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final NormalTextView secondText;
    @NonNull
    public final NormalTextView thirdText;

    public ConstraintBoldTextBinding(@NonNull ConstraintLayout root, @NonNull NormalTextView firstText, @NonNull BoldTextView boldText, @NonNull NormalTextView secondText, @NonNull NormalTextView thirdText) {
        this.root = root;
        this.boldText = boldText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }


    /**
     * If the root is not a ConstraintLayout, or a found view has a type other than its field's,
     * the cast throws ClassCastException rather than the NullPointerException below.
     */
    public static ConstraintBoldTextBinding bind(@NonNull View rootView) {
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
            // The variable is named divider here but is stored in the boldText field; the
            // constructor takes it right after firstText.
            BoldTextView divider = (BoldTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231436);
            if (divider == null) {
                break missingId;
            }

            // R.id.time and R.id.title resolve through the R class imported at the top, while the
            // first two lookups use literal ids.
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

            return new ConstraintBoldTextBinding((ConstraintLayout) rootView, firstText, divider, secondText, thirdText);
        }
        // Reached only through a break, with id naming the failed lookup; e.g. with firstText
        // found and the BoldTextView absent, id is 2131231436 and that id's resource name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
