/*
 * Binds a ConstraintLayout holding a RecyclerView and a text view, inflated from one literal
 * layout id. Both inflate overloads create the view without attaching it and then delegate to
 * bind. bind finds the list first and the text second, and throws naming the first id not found.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;


public final class ConstraintRecyclerTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final NormalTextView text;

    public ConstraintRecyclerTextBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list, @NonNull NormalTextView text) {
        this.root = root;
        this.list = list;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintRecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // This overload never attaches the view, even with a non-null parent, which here only
        // supplies layout params; the caller or its container attaches it later.
        return bind(inflater.inflate(2131427639, parent, false));
    }

    @NonNull
    public static ConstraintRecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the same way as the two-argument overload; attachToParent true adds the view to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(2131427639, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintRecyclerTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        // A missing list breaks out before the text is searched, so each call reports at most one
        // missing id.
        missingId:
        {
            id = 2131231542;
            RecyclerView list = (RecyclerView) CommonUtils.findViewByIdRecursive(rootView, 2131231542);
            if (list == null) {
                break missingId;
            }

            id = 2131231638;
            NormalTextView text = (NormalTextView) CommonUtils.findViewByIdRecursive(rootView, 2131231638);
            if (text == null) {
                break missingId;
            }

            // The casts throw ClassCastException if the root or a found view has a different type
            // than expected.
            return new ConstraintRecyclerTextBinding((ConstraintLayout) rootView, list, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
