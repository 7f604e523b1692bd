/*
 * Gives typed access to the rows of three record lists through one class with fourteen text
 * fields, any of which may be null. inflate always uses sales_record_item_layout, while bind
 * accepts a row from any layout and searches it for all fourteen ids. Nothing is checked for null,
 * so only the fields whose ids exist in the bound row are set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Row of a bill, sales or payment record list. The three lists use one binding over their own
 * layouts (item_bill_layout, sales_record_item_layout, pay_record_item), so a view that the
 * bound layout does not hold is null.
 */
public final class BillItemBinding implements ViewBinding {
    /**
     * The row root, returned by getRoot without any cast.
     */
    public final View rootView;
    public final TextView supplierName;
    public final TextView purchaseDetail;
    public final TextView staffInfo;
    /**
     * money comes from R.id.money_tv and moneyText from R.id.orderMoney. They are separate views,
     * and either may be null depending on the row layout.
     */
    public final TextView money;
    public final TextView status;
    public final TextView amountText;
    public final TextView timeText;
    public final TextView staffText;
    public final TextView remarkText;
    public final TextView payWayText;
    public final TextView infoText;
    public final TextView goodsText;
    public final TextView moneyText;
    /**
     * Typed as TextView here, while BillDetailItemBinding binds R.id.check_commodity as an
     * ImageView. A row whose check_commodity is not a TextView makes bind fail with a
     * ClassCastException.
     */
    public final TextView checkCommodity;

    public BillItemBinding(View rootView, TextView supplierName, TextView purchaseDetail, TextView staffInfo, TextView money, TextView status, TextView amountText, TextView timeText, TextView staffText, TextView remarkText, TextView payWayText, TextView infoText, TextView goodsText, TextView moneyText, TextView checkCommodity) {
        this.rootView = rootView;
        this.supplierName = supplierName;
        this.purchaseDetail = purchaseDetail;
        this.staffInfo = staffInfo;
        this.money = money;
        this.status = status;
        this.amountText = amountText;
        this.timeText = timeText;
        this.staffText = staffText;
        this.remarkText = remarkText;
        this.payWayText = payWayText;
        this.infoText = infoText;
        this.goodsText = goodsText;
        this.moneyText = moneyText;
        this.checkCommodity = checkCommodity;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BillItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates only sales_record_item_layout; rows from the other two layouts must be inflated by
     * the caller and passed to bind. parent must be non-null when attachToParent is true.
     */
    public static BillItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sales_record_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillItemBinding bind(View rootView) {
        // Looks up every id whatever the layout, leaving a field null whenever the row has no view
        // with that id. Keep the arguments in constructor order: all fourteen share one type, so
        // the compiler would not catch a swap.
        return new BillItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.supplierName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.purchase_info),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.staffName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.money_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.status),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.amount_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.time),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.employee_name),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.remark_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.pay_way_hint),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.info),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goods),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.orderMoney),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.check_commodity));
    }
}
