package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Same two-text shape, but the root may be any View. getRoot therefore gives callers no layout
 * type to rely on.
 */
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
}
