/*
 * Inflates R.layout.dialog_add_supplier and binds its views in one call. inflate runs a chain of
 * nested null checks through CommonUtils.findViewByIdRecursive, and each lookup happens only once
 * the one before it succeeded. When all succeed, it returns an EditFormBinding with the root cast
 * to FrameLayout. The int id is reassigned before each lookup and is what the closing
 * NullPointerException reports. With no separate bind, a view tree inflated elsewhere cannot be
 * wrapped by this class.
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


import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Binding for R.layout.dialog_add_supplier. Several fields take views whose ids differ from the field names,
 * so renaming ids in the layout must follow the mapping in inflate.
 */
public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatEditText inputA;

    /**
     * Filled from the view with id amount_text.
     */
    @NonNull
    public final NormalTextView noteText;

    /**
     * Filled from input_first.
     */
    @NonNull
    public final AppCompatEditText inputB;

    /**
     * Filled from input_second.
     */
    @NonNull
    public final AppCompatEditText inputC;

    @NonNull
    public final AppCompatEditText inputD;

    /**
     * Filled from divider_top.
     */
    @NonNull
    public final View dividerA;

    @NonNull
    public final View dividerB;

    @NonNull
    public final View dividerC;

    @NonNull
    public final View dividerD;

    /**
     * Filled from divider_bottom.
     */
    @NonNull
    public final View dividerE;

    /**
     * Filled from unit_text.
     */
    @NonNull
    public final NormalTextView textA;

    /**
     * Filled from text_c.
     */
    @NonNull
    public final NormalTextView textB;

    @NonNull
    public final AppCompatEditText inputE;

    public EditFormBinding(
            @NonNull FrameLayout root,
            @NonNull TextView label,
            @NonNull AppCompatEditText inputA,
            @NonNull NormalTextView noteText,
            @NonNull AppCompatEditText inputB,
            @NonNull AppCompatEditText inputC,
            @NonNull AppCompatEditText inputD,
            @NonNull View dividerA,
            @NonNull View dividerB,
            @NonNull View dividerC,
            @NonNull View dividerD,
            @NonNull View dividerE,
            @NonNull NormalTextView textA,
            @NonNull NormalTextView textB,
            @NonNull AppCompatEditText inputE
    ) {
        this.root = root;
        this.label = label;
        this.inputA = inputA;
        this.noteText = noteText;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
        this.textA = textA;
        this.textB = textB;
        this.inputE = inputE;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates dialog_add_supplier unattached and requires fifteen ids, checked in a fixed order. The first
     * absent id is named in a NullPointerException and ends the call.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent) {
        // parent supplies layout parameters only, and the view is not attached to it.
        View root = inflater.inflate(R.layout.dialog_add_supplier, parent, false);

        int id;
        missingId: {
            id = R.id.label;
            TextView label = CommonUtils.findViewByIdRecursive(root, id);

            if (label != null) {
                id = R.id.input_a;
                AppCompatEditText inputA = CommonUtils.findViewByIdRecursive(root, id);

                if (inputA != null) {
                    id = R.id.amount_text;
                    NormalTextView noteText = CommonUtils.findViewByIdRecursive(root, id);

                    if (noteText != null) {
                        id = R.id.input_first;
                        AppCompatEditText inputB = CommonUtils.findViewByIdRecursive(root, id);

                        if (inputB != null) {
                            id = R.id.input_second;
                            AppCompatEditText inputC = CommonUtils.findViewByIdRecursive(root, id);

                            if (inputC != null) {
                                // caption_text must be present for inflate to succeed. If it is
                                // missing, the chain stops here, before input_d and the dividers
                                // are looked up.
                                id = R.id.caption_text;
                                NormalTextView captionText = CommonUtils.findViewByIdRecursive(root, id);

                                if (captionText != null) {
                                    id = R.id.input_d;
                                    AppCompatEditText inputD = CommonUtils.findViewByIdRecursive(root, id);

                                    if (inputD != null) {
                                        // The first and last dividers use divider_top and
                                        // divider_bottom. The three in between use divider_b,
                                        // divider_c and divider_d.
                                        id = R.id.divider_top;
                                        View dividerA = CommonUtils.findViewByIdRecursive(root, id);

                                        if (dividerA != null) {
                                            id = R.id.divider_b;
                                            View dividerB = CommonUtils.findViewByIdRecursive(root, id);

                                            if (dividerB != null) {
                                                id = R.id.divider_c;
                                                View dividerC = CommonUtils.findViewByIdRecursive(root, id);

                                                if (dividerC != null) {
                                                    id = R.id.divider_d;
                                                    View dividerD = CommonUtils.findViewByIdRecursive(root, id);

                                                    if (dividerD != null) {
                                                        id = R.id.divider_bottom;
                                                        View dividerE = CommonUtils.findViewByIdRecursive(root, id);

                                                        if (dividerE != null) {
                                                            id = R.id.unit_text;
                                                            NormalTextView textA = CommonUtils.findViewByIdRecursive(root, id);

                                                            if (textA != null) {
                                                                id = R.id.text_c;
                                                                NormalTextView textB = CommonUtils.findViewByIdRecursive(root, id);

                                                                if (textB != null) {
                                                                    id = R.id.input_e;
                                                                    AppCompatEditText inputE = CommonUtils.findViewByIdRecursive(root, id);

                                                                    if (inputE != null) {
                                                                        // Throws ClassCastException if the root of
                                                                        // dialog_add_supplier is not a FrameLayout.
                                                                        return new EditFormBinding((FrameLayout) root, label, inputA, noteText, inputB, inputC, inputD, dividerA, dividerB, dividerC, dividerD, dividerE, textA, textB, inputE);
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
                        }
                    }
                }
            }
            // Any failed check lands here with id naming it. Example: if the first six ids resolve
            // but input_d is null, the message names input_d.
            break missingId;
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
