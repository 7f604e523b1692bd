/*
 * Holds a LinearLayout root with a TextView label and a MyRadioButton. No inflate or bind exists
 * here, so callers find these views and pass them to the constructor in the order root, label,
 * radio button.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.MyRadioButton;

public final class LinearRadioBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView label;
    @NonNull
    public final MyRadioButton radioButton;

    public LinearRadioBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull MyRadioButton radioButton) {
        this.root = root;
        this.label = label;
        this.radioButton = radioButton;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
