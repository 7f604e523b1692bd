/*
 * Inflates and binds R.layout.dialog_add_employee in a single call, with no separate bind. inflate
 * looks up eleven ids in a fixed order through CommonUtils.findViewByIdRecursive, nesting each
 * check inside the previous one. Once all are found, it returns a DetailPanelBinding with the root
 * cast to FrameLayout. Any null result falls to the labeled block's break and then to a
 * NullPointerException naming the id last tried.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;


import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final NormalTextView amountText;

    @NonNull
    public final AppCompatEditText inputFirst;

    @NonNull
    public final AppCompatEditText inputSecond;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references, rather than
     * holding them as children.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView valueText;

    public DetailPanelBinding(
            @NonNull FrameLayout root,
            @NonNull TextView label,
            @NonNull NormalTextView amountText,
            @NonNull AppCompatEditText inputFirst,
            @NonNull AppCompatEditText inputSecond,
            @NonNull View dividerTop,
            @NonNull View dividerMiddle,
            @NonNull View dividerBottom,
            @NonNull Group group,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.label = label;
        this.amountText = amountText;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.group = group;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        // parent supplies layout parameters only. The view stays detached, so the caller must add
        // getRoot() where it is needed.
        View root = inflater.inflate(R.layout.dialog_add_employee, parent, false);

        int id;
        missingId: {
            id = R.id.label;
            TextView label = CommonUtils.findViewByIdRecursive(root, id);

            if (label != null) {
                id = R.id.amount_text;
                NormalTextView amountText = CommonUtils.findViewByIdRecursive(root, id);

                if (amountText != null) {
                    id = R.id.input_first;
                    AppCompatEditText inputFirst = CommonUtils.findViewByIdRecursive(root, id);

                    if (inputFirst != null) {
                        id = R.id.input_second;
                        AppCompatEditText inputSecond = CommonUtils.findViewByIdRecursive(root, id);

                        if (inputSecond != null) {
                            // note_text and unit_text are both required by this chain: removing
                            // either from the layout makes inflate throw with that id's name.
                            id = R.id.note_text;
                            NormalTextView noteText = CommonUtils.findViewByIdRecursive(root, id);

                            if (noteText != null) {
                                id = R.id.divider_top;
                                View dividerTop = CommonUtils.findViewByIdRecursive(root, id);

                                if (dividerTop != null) {
                                    id = R.id.divider_middle;
                                    View dividerMiddle = CommonUtils.findViewByIdRecursive(root, id);

                                    if (dividerMiddle != null) {
                                        id = R.id.divider_bottom;
                                        View dividerBottom = CommonUtils.findViewByIdRecursive(root, id);

                                        if (dividerBottom != null) {
                                            id = R.id.unit_text;
                                            NormalTextView unitText = CommonUtils.findViewByIdRecursive(root, id);

                                            if (unitText != null) {
                                                id = R.id.group;
                                                Group group = CommonUtils.findViewByIdRecursive(root, id);

                                                if (group != null) {
                                                    id = R.id.value_text;
                                                    TextView valueText = CommonUtils.findViewByIdRecursive(root, id);

                                                    if (valueText != null) {
                                                        // Throws ClassCastException if the inflated root is
                                                        // not a FrameLayout.
                                                        return new DetailPanelBinding((FrameLayout) root, label, amountText, inputFirst, inputSecond, dividerTop, dividerMiddle, dividerBottom, group, valueText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached from any failed check, with id holding the failing id. Example: if
            // everything up to divider_top was found but divider_middle was not, id is
            // R.id.divider_middle.
            break missingId;
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
