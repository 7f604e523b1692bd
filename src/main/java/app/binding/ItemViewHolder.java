/*
 * The class implements ViewBinding and nothing else. It binds activity_purchase_registration with
 * a title bar, text views for warehouse, goods and format hint, two InputGroupView inputs, a total
 * price, a photo picker, an image and a counter text. inflate creates the tree detached and
 * optionally adds it to a parent. bind then resolves all ten children by id and throws if any is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.PhotoPickerRecyclerView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.keyboard.InputGroupView;

/**
 * Purchase entry form: warehouse, goods, specification, quantity, price, photos, cart icon and count.
 */
public final class ItemViewHolder implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarView titleBar;
    public final NormalTextView warehouseName;
    public final NormalTextView goodsName;
    public final NormalTextView hintFormatName;
    public final InputGroupView quantityInput;
    public final InputGroupView priceInput;
    public final NormalTextView totalPrice;
    public final PhotoPickerRecyclerView photoPicker;
    public final ImageView actionImage;
    public final NormalTextView countText;

    public ItemViewHolder(LinearLayout root, TitleBarView titleBar, NormalTextView warehouseName, NormalTextView goodsName, NormalTextView hintFormatName, InputGroupView quantityInput, InputGroupView priceInput, NormalTextView totalPrice, PhotoPickerRecyclerView photoPicker, ImageView actionImage, NormalTextView countText) {
        this.root = root;
        this.titleBar = titleBar;
        this.warehouseName = warehouseName;
        this.goodsName = goodsName;
        this.hintFormatName = hintFormatName;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.totalPrice = totalPrice;
        this.photoPicker = photoPicker;
        this.actionImage = actionImage;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false, so the returned view is the form root. Passing
        // attachToParent as true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_purchase_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewHolder bind(View rootView) {
        // id is reassigned before each lookup and read after the nested ifs. When any check fails,
        // control falls to the throw with id still naming the view that was not found.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.warehouseName;
            NormalTextView warehouseName = ViewBindings.findChildViewById(rootView, id);
            if (warehouseName != null) {
                id = R.id.goodsName;
                NormalTextView goodsName = ViewBindings.findChildViewById(rootView, id);
                if (goodsName != null) {
                    id = R.id.hint_format_name;
                    NormalTextView hintFormatName = ViewBindings.findChildViewById(rootView, id);
                    if (hintFormatName != null) {
                        // input_l is bound as quantityInput and input_r as priceInput. Both are
                        // InputGroupView, so swapping these ids in the layout would swap the
                        // fields with no error.
                        id = R.id.input_l;
                        InputGroupView quantityInput = ViewBindings.findChildViewById(rootView, id);
                        if (quantityInput != null) {
                            id = R.id.input_r;
                            InputGroupView priceInput = ViewBindings.findChildViewById(rootView, id);
                            if (priceInput != null) {
                                id = R.id.total_price;
                                NormalTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
                                if (totalPrice != null) {
                                    id = R.id.photo_picker;
                                    PhotoPickerRecyclerView photoPicker = ViewBindings.findChildViewById(rootView, id);
                                    if (photoPicker != null) {
                                        // photo_iv becomes actionImage and little_counter becomes
                                        // countText, so the field names do not follow the ids.
                                        id = R.id.photo_iv;
                                        ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
                                        if (actionImage != null) {
                                            id = R.id.little_counter;
                                            NormalTextView countText = ViewBindings.findChildViewById(rootView, id);
                                            // The method returns only when all ten lookups
                                            // succeed; the ten children plus the root make up the
                                            // eleven constructor arguments.
                                            if (countText != null) {
                                                // The cast to LinearLayout throws ClassCastException
                                                // if the layout root has another type.
                                                return new ItemViewHolder((LinearLayout) rootView, titleBar, warehouseName, goodsName, hintFormatName, quantityInput, priceInput, totalPrice, photoPicker, actionImage, countText);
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
        // Every failed check reaches this point. getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
