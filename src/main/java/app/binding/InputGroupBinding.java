/*
 * Binds a single input row under a ConstraintLayout root: a label, an editable field and two hint
 * texts. There are three inflate entry points. The one-argument form inflates detached, the
 * two-argument form attaches whenever a parent is given, and the three-argument form does the
 * inflation and attachment. It then hands the root to bind, which throws if any of the four
 * children is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.view_input_group; every field is a view looked up by id in bind.
 */
public final class InputGroupBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it with the narrower ConstraintLayout return type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView label;
    /**
     * inputEdit is the only editable child; the other three are TextViews.
     */
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final TextView zeroHint;
    @NonNull
    public final TextView rightHint;

    public InputGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull AppCompatEditText inputEdit, @NonNull TextView zeroHint, @NonNull TextView rightHint) {
        this.rootView = rootView;
        this.label = label;
        this.inputEdit = inputEdit;
        this.zeroHint = zeroHint;
        this.rightHint = rightHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach flag is derived from parent: null gives a detached root, and non-null adds the
     * root to parent. This overload therefore never reaches addView with a null parent.
     */
    @NonNull
    public static InputGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // InputGroupView inflates its row into itself, so a given parent is attached to.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static InputGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout root rather
        // than parent, which bind needs in order to find the children and cast.
        View root = inflater.inflate(R.layout.view_input_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputGroupBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. A missing zero_hint, for example, breaks out with id
        // equal to R.id.zero_hint, and right_hint is never searched.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.input_edit;
            AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }
            id = R.id.zero_hint;
            TextView zeroHint = ViewBindings.findChildViewById(rootView, id);
            if (zeroHint == null) {
                break missingId;
            }
            id = R.id.right_hint;
            TextView rightHint = ViewBindings.findChildViewById(rootView, id);
            if (rightHint == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            return new InputGroupBinding((ConstraintLayout) rootView, label, inputEdit, zeroHint, rightHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
