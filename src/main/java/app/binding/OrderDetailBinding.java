package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Row of section_order_detail: time and person, quantity, stock before and stock after. The
 * caller looks the views up itself and passes them in.
 */
public final class OrderDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NormalTextView changeNumber;
    public final NormalTextView inventoryBefore;
    public final NormalTextView orderInfo;
    public final NormalTextView time;

    public OrderDetailBinding(ConstraintLayout root, NormalTextView changeNumber, NormalTextView inventoryBefore, NormalTextView orderInfo, NormalTextView time) {
        this.root = root;
        this.changeNumber = changeNumber;
        this.inventoryBefore = inventoryBefore;
        this.orderInfo = orderInfo;
        this.time = time;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
