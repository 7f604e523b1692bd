package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

public final class LinearImageTextAltBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final NormalTextView text;

    public LinearImageTextAltBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView image, @NonNull NormalTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
