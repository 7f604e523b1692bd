/*
 * Binds an operating statement layout made of a LinearLayout root, a time selector and a
 * refreshable list. inflate inflates the root detached, adds it to parent when attachToParent is
 * true, and hands it to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import android.widget.LinearLayout;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

/**
 * Binding for OperatingStatementFragment (R.layout.frag_operating_statement_layout).
 */
public final class FragmentOperatingStatementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TimeSelectorView timeSelector;

    @NonNull
    public final RefreshRecyclerView recyclerView;

    public FragmentOperatingStatementBinding(@NonNull LinearLayout root, @NonNull TimeSelectorView timeSelector, @NonNull RefreshRecyclerView recyclerView) {
        this.root = root;
        this.timeSelector = timeSelector;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOperatingStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperatingStatementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind while using
        // parent only for layout params; the root is attached by the addView below when requested.
        View root = inflater.inflate(R.layout.frag_operating_statement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperatingStatementBinding bind(@NonNull View rootView) {
        int id;
        // With time_spinner absent, id still holds time_spinner at the break, so the message names
        // it and refresh_recycler is not searched.
        missingId: {
            id = R.id.time_spinner;
            TimeSelectorView timeSelector = ViewBindings.findChildViewById(rootView, id);
            if (timeSelector == null) {
                break missingId;
            }
            id = R.id.refresh_recycler;
            RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root; any other root throws ClassCastException after
            // both children are found.
            return new FragmentOperatingStatementBinding((LinearLayout) rootView, timeSelector, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
