/*
 * Binds a FrameLayout root with a required title text and a RecyclerView. There is no inflate, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.NormalTextView;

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

    /** Binds R.layout.order_pay_way_layout: the title text and the recycler under a FrameLayout root. */
    @NonNull
    public static FrameTextRecyclerBinding bind(@NonNull View rootView) {
        // The title is checked before the recycler, and id is reassigned only after the title is
        // found, so a failing if falls through with id naming the missing view, e.g. R.id.recycler
        // when only the title is found.
        int id = R.id.title;
        NormalTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            id = R.id.recycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                // A root that is not a FrameLayout fails this cast with ClassCastException.
                return new FrameTextRecyclerBinding((FrameLayout) rootView, text, list);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
