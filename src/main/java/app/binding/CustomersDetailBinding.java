/*
 * Wraps the customers_detail_activity layout, whose root is a LinearLayout. Both inflate overloads
 * create the root, attach it if asked, and hand it to bind. bind looks up thirteen children one at
 * a time and builds the binding only when every one is found. On the first child that is missing,
 * bind throws with that view's resource name, so a layout that does not match fails at bind time
 * rather than leaving a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Customer detail: name, phones, address, remark, source, staff and creation time, with edit and delete.
 */
public final class CustomersDetailBinding implements ViewBinding {
    /**
     * This is public and is returned by getRoot. bind casts the inflated view to LinearLayout, so
     * a layout with a different top-level type fails with ClassCastException.
     */
    public final LinearLayout root;
    public final TitleBarView titleBar;
    public final NormalTextView nameText;
    public final NormalTextView tvClientName;
    public final NormalTextView phoneText;
    public final NormalTextView tvPhone;
    public final NormalTextView tvMobile;
    public final NormalTextView tvAddress;
    public final NormalTextView tvRemark;
    public final NormalTextView tvFromType;
    public final NormalTextView tvStaffName;
    public final NormalTextView tvCreateTime;
    public final NormalTextView actionView;
    public final BottomConfirmView bottomConfirm;

    /**
     * The argument order must match the call in bind. Most parameters share the NormalTextView
     * type, so swapping two of them still compiles but binds the wrong views.
     */
    public CustomersDetailBinding(LinearLayout root, TitleBarView titleBar, NormalTextView nameText, NormalTextView tvClientName, NormalTextView phoneText, NormalTextView tvPhone, NormalTextView tvMobile, NormalTextView tvAddress, NormalTextView tvRemark, NormalTextView tvFromType, NormalTextView tvStaffName, NormalTextView tvCreateTime, NormalTextView actionView, BottomConfirmView bottomConfirm) {
        this.root = root;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.tvClientName = tvClientName;
        this.phoneText = phoneText;
        this.tvPhone = tvPhone;
        this.tvMobile = tvMobile;
        this.tvAddress = tvAddress;
        this.tvRemark = tvRemark;
        this.tvFromType = tvFromType;
        this.tvStaffName = tvStaffName;
        this.tvCreateTime = tvCreateTime;
        this.actionView = actionView;
        this.bottomConfirm = bottomConfirm;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CustomersDetailBinding inflate(LayoutInflater inflater) {
        // This passes a null parent with no attach, so the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static CustomersDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root itself rather than the parent,
        // which bind needs. The parent still provides layout params, and any attaching happens
        // below. A null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.customers_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomersDetailBinding bind(View rootView) {
        // id is set before each lookup. When a lookup comes back null, id still names that view
        // once control falls through to the throw.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            // Some field names differ from their ids: nameText is name_hint, phoneText is
            // phone_hint, tvCreateTime is create_date, actionView is delete and bottomConfirm is
            // bottom_container.
            id = R.id.name_hint;
            NormalTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.clientName;
                NormalTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
                if (tvClientName != null) {
                    id = R.id.phone_hint;
                    NormalTextView phoneText = ViewBindings.findChildViewById(rootView, id);
                    if (phoneText != null) {
                        id = R.id.phone;
                        NormalTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
                        if (tvPhone != null) {
                            id = R.id.mobile;
                            NormalTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
                            if (tvMobile != null) {
                                id = R.id.address;
                                NormalTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                                if (tvAddress != null) {
                                    id = R.id.remark;
                                    NormalTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
                                    if (tvRemark != null) {
                                        id = R.id.fromType;
                                        NormalTextView tvFromType = ViewBindings.findChildViewById(rootView, id);
                                        if (tvFromType != null) {
                                            id = R.id.staffName;
                                            NormalTextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvStaffName != null) {
                                                id = R.id.create_date;
                                                NormalTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCreateTime != null) {
                                                    id = R.id.delete;
                                                    NormalTextView actionView = ViewBindings.findChildViewById(rootView, id);
                                                    if (actionView != null) {
                                                        id = R.id.bottom_container;
                                                        BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
                                                        if (bottomConfirm != null) {
                                                            // This is reached only when all thirteen children
                                                            // are non-null. Any null lookup skips the rest of
                                                            // the nested ifs and falls to the code below.
                                                            return new CustomersDetailBinding((LinearLayout) rootView, titleBar, nameText, tvClientName, phoneText, tvPhone, tvMobile, tvAddress, tvRemark, tvFromType, tvStaffName, tvCreateTime, actionView, bottomConfirm);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: name_hint and clientName are present but phone_hint is absent. Then id still
        // holds R.id.phone_hint, and getResourceName expands it to the form package:id/phone_hint
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as a NullPointerException on the first bind, not as a null
        // field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
