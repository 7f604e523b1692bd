/*
 * Inflates R.layout.frag_supplier_layout and binds it in one call. inflate looks up a frame, a
 * spinner, a refreshable list, a search view and a side index bar through
 * CommonUtils.findViewByIdRecursive, each only after the previous one was found. With all five
 * present, it returns a SearchListBinding whose root is the inflated view cast to
 * ConstraintLayout. Otherwise it throws NullPointerException naming the first id that came back
 * null.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBinding;

import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;
    /** The same view as frame, under the name PageResultObserver reads. */
    public final FrameLayout filterLayout;

    @NonNull
    public final SpinnerView spinner;

    @NonNull
    public final RefreshRecyclerView refreshList;

    @NonNull
    public final MeSearchView searchView;

    @NonNull
    public final SideIndexBar sideIndex;

    public SearchListBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frame,
            @NonNull SpinnerView spinner,
            @NonNull RefreshRecyclerView refreshList,
            @NonNull MeSearchView searchView,
            @NonNull SideIndexBar sideIndex
    ) {
        this.root = root;
        this.frame = frame;
        // filterLayout takes the same frame argument, so it is non-null although unannotated.
        this.filterLayout = frame;
        this.spinner = spinner;
        this.refreshList = refreshList;
        this.searchView = searchView;
        this.sideIndex = sideIndex;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent) {
        // parent supplies layout parameters only, and the view is left detached for the caller to
        // add.
        View root = inflater.inflate(R.layout.frag_supplier_layout, parent, false);

        int id;
        missingId: {
            id = R.id.frame;
            FrameLayout frame = CommonUtils.findViewByIdRecursive(root, id);

            if (frame != null) {
                id = R.id.spinner;
                SpinnerView spinner = CommonUtils.findViewByIdRecursive(root, id);

                if (spinner != null) {
                    id = R.id.refresh_list;
                    RefreshRecyclerView refreshList = CommonUtils.findViewByIdRecursive(root, id);

                    if (refreshList != null) {
                        id = R.id.search_view;
                        MeSearchView searchView = CommonUtils.findViewByIdRecursive(root, id);

                        if (searchView != null) {
                            id = R.id.side_index;
                            SideIndexBar sideIndex = CommonUtils.findViewByIdRecursive(root, id);

                            if (sideIndex != null) {
                                // Throws ClassCastException if the inflated root is not a
                                // ConstraintLayout.
                                return new SearchListBinding((ConstraintLayout) root, frame, spinner, refreshList, searchView, sideIndex);
                            }
                        }
                    }
                }
            }
            // Reached from any failed check. Example: with frame and spinner found but
            // refresh_list missing, id is R.id.refresh_list and the message names it.
            break missingId;
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
