/*
 * Binds the four required children of a merge layout whose content is inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate adds the children to
 * the parent and then calls bind on it. bind resolves each child by id in order and throws, naming
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Binding for R.layout.sale_report_tab_layout, a merge layout inflated into a SaleReportTab; the root is that
 * parent.
 */
public final class SaleReportBinding implements ViewBinding {
    /**
     * Typed as plain View because bind takes whatever parent the merged content went into and
     * never casts it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View offLine;

    @NonNull
    public final NormalTextView offOrder;

    @NonNull
    public final View onLine;

    @NonNull
    public final NormalTextView onlineOrder;

    private SaleReportBinding(@NonNull View rootView, @NonNull View offLine,
            @NonNull NormalTextView offOrder, @NonNull View onLine, @NonNull NormalTextView onlineOrder) {
        this.rootView = rootView;
        this.offLine = offLine;
        this.offOrder = offOrder;
        this.onLine = onLine;
        this.onlineOrder = onlineOrder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleReportBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked despite the annotation, since a merge layout cannot be inflated without a
        // parent, and the parent is also the root handed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent, so the merged children land
        // directly inside it. Calling this twice on one parent adds a second set of children
        // carrying the same ids.
        inflater.inflate(R.layout.sale_report_tab_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static SaleReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.off_line;
            View offLine = ViewBindings.findChildViewById(rootView, id);
            if (offLine == null) {
                break missingId;
            }
            id = R.id.off_order;
            NormalTextView offOrder = ViewBindings.findChildViewById(rootView, id);
            if (offOrder == null) {
                break missingId;
            }
            id = R.id.on_line;
            View onLine = ViewBindings.findChildViewById(rootView, id);
            if (onLine == null) {
                break missingId;
            }
            id = R.id.online_order;
            NormalTextView onlineOrder = ViewBindings.findChildViewById(rootView, id);
            if (onlineOrder == null) {
                break missingId;
            }
            return new SaleReportBinding(rootView, offLine, offOrder, onLine, onlineOrder);
        }
        // Reached only by breaking out of the block, with id left at the lookup that returned
        // null.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
