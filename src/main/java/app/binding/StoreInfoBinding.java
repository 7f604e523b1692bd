/*
 * Binds eight required children of a store info layout whose root is a LinearLayoutCompat. Five of
 * them are exposed under two field names each. The constructor assigns each pair from the same
 * argument, so both names always refer to one widget. The inflate overloads create the root
 * detached, attach it only on request, and end in bind. bind looks the children up in a fixed
 * order and throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.activity_store_info.
 */
public final class StoreInfoBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView headerIv;
    /**
     * Bound to R.id.name_et and editable.
     */
    public final AppCompatEditText nameInput;
    /** The same view as nameInput, under the name PageResultObserver reads. */
    public final AppCompatEditText tvShopName;
    public final AppCompatTextView storeUser;
    /** The same view as storeUser, under the name PageResultObserver reads. */
    public final AppCompatTextView tvUserName;
    public final AppCompatTextView userPhone;
    /** The same view as userPhone, under the name PageResultObserver reads. */
    public final AppCompatTextView tvPhone;
    /**
     * Bound to R.id.area and editable. storeUser, userPhone and addressView, by contrast, are
     * plain text views.
     */
    public final AppCompatEditText bazaarText;
    /** The same view as bazaarText, under the name PageResultObserver reads. */
    public final AppCompatEditText tvBazaar;
    public final AppCompatTextView addressView;
    /** The same view as addressView, under the name PageResultObserver reads. */
    public final AppCompatTextView tvAddress;
    public final RecyclerView recyclerView;
    public final BottomConfirmView confirmView;

    /**
     * Takes one parameter per looked-up view. The alias fields are filled from those same
     * arguments, so adding or renaming an alias never changes this signature or bind.
     */
    private StoreInfoBinding(LinearLayoutCompat rootView, AppCompatImageView headerIv, AppCompatEditText nameInput, AppCompatTextView storeUser, AppCompatTextView userPhone, AppCompatEditText bazaarText, AppCompatTextView addressView, RecyclerView recyclerView, BottomConfirmView confirmView) {
        this.rootView = rootView;
        this.headerIv = headerIv;
        this.nameInput = nameInput;
        // The same reference goes to both fields. Text or listeners set through either name affect
        // one widget, and comparing the two fields with == gives true.
        this.tvShopName = nameInput;
        this.storeUser = storeUser;
        this.tvUserName = storeUser;
        this.userPhone = userPhone;
        this.tvPhone = userPhone;
        this.bazaarText = bazaarText;
        this.tvBazaar = bazaarText;
        this.addressView = addressView;
        this.tvAddress = addressView;
        this.recyclerView = recyclerView;
        this.confirmView = confirmView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static StoreInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoreInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_store_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoreInfoBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought. A break leaves it naming the
        // first missing view for the message below.
        missingId: {
            id = R.id.store_iv;
            AppCompatImageView headerIv = ViewBindings.findChildViewById(rootView, id);
            if (headerIv == null) {
                break missingId;
            }
            id = R.id.name_et;
            AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.store_user;
            AppCompatTextView storeUser = ViewBindings.findChildViewById(rootView, id);
            if (storeUser == null) {
                break missingId;
            }
            id = R.id.store_user_phone;
            AppCompatTextView userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break missingId;
            }
            id = R.id.area;
            AppCompatEditText bazaarText = ViewBindings.findChildViewById(rootView, id);
            if (bazaarText == null) {
                break missingId;
            }
            id = R.id.address;
            AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            // A BottomConfirmView resolved from R.id.bottom_container.
            BottomConfirmView confirmView = ViewBindings.findChildViewById(rootView, id);
            if (confirmView == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayoutCompat, even
            // after all eight children were found.
            return new StoreInfoBinding((LinearLayoutCompat) rootView, headerIv, nameInput, storeUser, userPhone, bazaarText, addressView, recyclerView, confirmView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
