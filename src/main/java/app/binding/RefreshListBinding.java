package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

/**
 * divider is typed as a plain View, so only View methods can be called on it without a cast.
 */
public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NormalTextView label;

    @NonNull
    public final BoldTextView boldTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final BoldTextView boldValue;

    @NonNull
    public final RefreshRecyclerView refreshList;

    /**
     * Arguments are stored in parameter order. Swapping the two BoldTextView arguments still
     * compiles but binds title and value the wrong way round.
     */
    public RefreshListBinding(
            @NonNull ConstraintLayout root,
            @NonNull NormalTextView label,
            @NonNull BoldTextView boldTitle,
            @NonNull View divider,
            @NonNull BoldTextView boldValue,
            @NonNull RefreshRecyclerView refreshList
    ) {
        this.root = root;
        this.label = label;
        this.boldTitle = boldTitle;
        this.divider = divider;
        this.boldValue = boldValue;
        this.refreshList = refreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
