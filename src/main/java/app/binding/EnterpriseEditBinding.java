/*
 * Binds the enterprise registration form: an input field container, a phone text, edit boxes for
 * name, ID number, address and business number, a sex selector, a date text, a photo picker and
 * the submit bar. bind finds the ten views in a fixed order and throws, naming the first one that
 * is absent. Otherwise it builds an instance through the private constructor, which also fills
 * five extra fields that point at the same view objects. Because those fields are assigned from
 * the constructor's own arguments, each alias and its source field always refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class EnterpriseEditBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, whose return type is LinearLayout
     * rather than View.
     */
    private final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout inputField;
    public final android.widget.TextView phoneTv;
    public final android.widget.EditText nameEt;
    public final com.lanmetor.warehouse.widget.SexSelectedView sexView;
    public final android.widget.TextView dateTv;
    public final android.widget.EditText idNoEt;
    public final com.lanmetor.warehouse.widget.PhotoPickerRecyclerView photoPicker;
    public final android.widget.EditText addressEt;
    public final android.widget.EditText bizNoEt;
    public final com.lanmetor.warehouse.widget.BottomConfirmView submitBtn;
    // The same views under the names ObserverDispatcher (kind 8) reads.
    public final android.widget.TextView nameView;
    /**
     * The aliases are typed TextView, so both the EditText sources and the plain dateTv text can
     * be assigned to them.
     */
    public final android.widget.TextView birthdayView;
    public final android.widget.TextView enterpriseView;
    public final android.widget.TextView legalPersonView;
    public final android.widget.TextView identityView;

    /**
     * Private, so bind is the only way to build an instance, and every view field of one is
     * non-null.
     */
    private EnterpriseEditBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout inputField, android.widget.TextView phoneTv, android.widget.EditText nameEt, com.lanmetor.warehouse.widget.SexSelectedView sexView, android.widget.TextView dateTv, android.widget.EditText idNoEt, com.lanmetor.warehouse.widget.PhotoPickerRecyclerView photoPicker, android.widget.EditText addressEt, android.widget.EditText bizNoEt, com.lanmetor.warehouse.widget.BottomConfirmView submitBtn) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.phoneTv = phoneTv;
        this.nameEt = nameEt;
        this.sexView = sexView;
        this.dateTv = dateTv;
        this.idNoEt = idNoEt;
        this.photoPicker = photoPicker;
        this.addressEt = addressEt;
        this.bizNoEt = bizNoEt;
        this.submitBtn = submitBtn;
        // nameView and nameEt are the same EditText, so text set through either one shows in a
        // single widget.
        this.nameView = nameEt;
        this.birthdayView = dateTv;
        // The form sends idNoEt as enterpriseName, addressEt as legalPerson and bizNoEt as
        // identityNumber (EnterpriseRepository.registerEnterprise).
        this.enterpriseView = idNoEt;
        this.legalPersonView = addressEt;
        this.identityView = bizNoEt;
    }

    /**
     * Covariant override: returning LinearLayout still meets the ViewBinding contract, which asks
     * for a View.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static EnterpriseEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnterpriseEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view only on request, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_enterprise_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EnterpriseEditBinding bind(View rootView) {
        int id;
        // id is set just before each lookup, and a null result breaks out of the block, so the
        // exception names the first missing id. For example, a layout lacking photo_picker fails
        // there, and address_et, biz_no_et and submit_btn are never searched.
        missingId: {
            id = R.id.input_field;
            android.widget.LinearLayout inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.phone_tv;
            android.widget.TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }
            id = R.id.name_et;
            android.widget.EditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }
            id = R.id.sex_view;
            com.lanmetor.warehouse.widget.SexSelectedView sexView = ViewBindings.findChildViewById(rootView, id);
            if (sexView == null) {
                break missingId;
            }
            id = R.id.date_tv;
            android.widget.TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }
            id = R.id.id_no_et;
            android.widget.EditText idNoEt = ViewBindings.findChildViewById(rootView, id);
            if (idNoEt == null) {
                break missingId;
            }
            id = R.id.photo_picker;
            com.lanmetor.warehouse.widget.PhotoPickerRecyclerView photoPicker = ViewBindings.findChildViewById(rootView, id);
            if (photoPicker == null) {
                break missingId;
            }
            id = R.id.address_et;
            android.widget.EditText addressEt = ViewBindings.findChildViewById(rootView, id);
            if (addressEt == null) {
                break missingId;
            }
            id = R.id.biz_no_et;
            android.widget.EditText bizNoEt = ViewBindings.findChildViewById(rootView, id);
            if (bizNoEt == null) {
                break missingId;
            }
            id = R.id.submit_btn;
            com.lanmetor.warehouse.widget.BottomConfirmView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }
            // This cast succeeds only if the root is a LinearLayout.
            return new EnterpriseEditBinding((android.widget.LinearLayout) rootView, inputField, phoneTv, nameEt, sexView, dateTv, idNoEt, photoPicker, addressEt, bizNoEt, submitBtn);
        }
        // Reached only through a break, so id is the failed lookup; getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
