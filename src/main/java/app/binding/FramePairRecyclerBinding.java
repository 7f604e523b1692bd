/*
 * Binds the spinner_popup_view layout: a FrameLayout root, a nested FrameLayout and a
 * RecyclerView, with both children required. inflate creates the layout with no parent and hands
 * it to bind, which checks the nested frame first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;

public final class FramePairRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final RecyclerView list;
    /** The popup content (root), under the name DispatchRunnable reads. */
    @NonNull
    public final FrameLayout contentView;

    public FramePairRecyclerBinding(@NonNull FrameLayout root, @NonNull FrameLayout leftFrame, @NonNull RecyclerView list) {
        this.root = root;
        this.leftFrame = leftFrame;
        this.list = list;
        // contentView and root hold the same FrameLayout instance, so either name reaches the same
        // view.
        this.contentView = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FramePairRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params; the caller places the returned
        // view.
        return bind(inflater.inflate(R.layout.spinner_popup_view, null, false));
    }

    @NonNull
    public static FramePairRecyclerBinding bind(@NonNull View rootView) {
        // id moves from the frame's id to the list's only once the frame is found, so the throw
        // names whichever required view is missing first.
        int id = R.id.spinner_container;
        FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
        if (leftFrame != null) {
            id = R.id.recyclerView;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                // The root cast throws ClassCastException if the root is not a FrameLayout.
                return new FramePairRecyclerBinding((FrameLayout) rootView, leftFrame, list);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
