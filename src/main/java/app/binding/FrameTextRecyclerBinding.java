package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Holds a FrameLayout root with a NormalTextView and a RecyclerView. Both children are passed in
 * with no lookup or null check.
 */
public final class FrameTextRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final NormalTextView text;
    @NonNull
    public final RecyclerView list;

    public FrameTextRecyclerBinding(@NonNull FrameLayout root, @NonNull NormalTextView text, @NonNull RecyclerView list) {
        this.root = root;
        this.text = text;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
