/*
 * Binds the sex_selected_layout content to two text views, under sex_female and sex_male. Unlike
 * the other bindings its root is a plain View: inflate adds the layout's content straight into the
 * given parent and binds that parent, so getRoot returns the caller's container.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ViewTextPairBinding implements ViewBinding {

    @NonNull
    public final View root;
    @NonNull
    public final NormalTextView firstText;
    @NonNull
    public final NormalTextView secondText;

    public ViewTextPairBinding(@NonNull View root, @NonNull NormalTextView firstText, @NonNull NormalTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    public static ViewTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is required because the content is added into it; a null parent is rejected
        // with a NullPointerException naming parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so bind then searches
        // parent itself for the two text views.
        inflater.inflate(R.layout.sex_selected_layout, parent);
        return bind(parent);
    }

    public static ViewTextPairBinding bind(View rootView) {
        int id;
        // A break from either lookup skips the return and leaves id set to the id that was not
        // found.
        missingId: {
            id = R.id.sex_female;
            NormalTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.sex_male;
            NormalTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // rootView is stored without a cast, so any View that contains both ids is accepted.
            return new ViewTextPairBinding(rootView, firstText, secondText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
