/*
 * Binds the activity_company_information layout; the layout's name differs from the class name.
 * bind requires three views, the belong container, the next text and the bank name, and throws a
 * NullPointerException naming the first one it cannot find. The constructor is private, so bind,
 * reached directly or through inflate, is the only way to obtain an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class ActivityEnterpriseInformationBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot, which returns it typed as LinearLayout.
     */
    private final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout belongContainer;
    public final android.widget.TextView nextTextView;
    public final android.widget.TextView bankName;

    /**
     * Private, so every instance comes from bind and has all three views present.
     */
    private ActivityEnterpriseInformationBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout belongContainer, android.widget.TextView nextTextView, android.widget.TextView bankName) {
        this.rootView = rootView;
        this.belongContainer = belongContainer;
        this.nextTextView = nextTextView;
        this.bankName = bankName;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEnterpriseInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEnterpriseInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates activity_company_information unattached; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_company_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEnterpriseInformationBinding bind(View rootView) {
        int id;
        // Each null lookup breaks to the throw with id still naming that view.
        missingId: {
            id = R.id.belong_container;
            android.widget.LinearLayout belongContainer = ViewBindings.findChildViewById(rootView, id);
            if (belongContainer == null) {
                break missingId;
            }
            id = R.id.next_text_view;
            android.widget.TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextTextView == null) {
                break missingId;
            }
            id = R.id.bank_name;
            android.widget.TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // here.
            return new ActivityEnterpriseInformationBinding((android.widget.LinearLayout) rootView, belongContainer, nextTextView, bankName);
        }
        // Reached only when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
