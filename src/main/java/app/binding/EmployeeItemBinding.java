/*
 * Wraps one row view for several list layouts in a single class whose fields cover all of their
 * widgets: name texts, a checkbox, avatar and arrow images, a delete icon, type, money and parent
 * texts, and goods, quantity, date, cost, margin and income texts. Unlike the other bindings, bind
 * checks nothing: each lookup result is stored as it is, so a widget the given row lacks leaves
 * its field null, and callers must test a field before using it. inflate only produces
 * item_employee_layout; for any other layout, the caller inflates it and passes the result to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Row of the staff, project manager, cost and operating lists. Each list inflates its own layout
 * (item_employee_layout, item_add_project_manager_layout, home_employee_item_layout,
 * cost_report_item_layout, operating_satement_item_layout), so a view that the bound layout does
 * not hold is null.
 */
public final class EmployeeItemBinding implements ViewBinding {
    /**
     * Typed as a plain View and returned unchanged by getRoot, so a row of any root type can be
     * bound without a cast.
     */
    public final View rootView;
    public final TextView nameText;
    public final TextView employeeTv;
    public final CheckBox checkBox;
    public final ImageView headerIv;
    public final ImageView rightArrow;
    public final ImageView deleteIcon;
    public final TextView typeText;
    public final TextView moneyText;
    public final TextView parentText;
    public final ImageView avatarImage;
    public final TextView goodsName;
    public final TextView specification;
    public final TextView amount;
    public final TextView quantity;
    public final TextView date;
    public final TextView cost;
    public final TextView grossMargin;
    public final TextView income;

    /**
     * Fields carry no non-null annotation and the constructor accepts nulls, which bind relies on
     * for widgets a row does not have.
     */
    public EmployeeItemBinding(View rootView, TextView nameText, TextView employeeTv, CheckBox checkBox, ImageView headerIv, ImageView rightArrow, ImageView deleteIcon, TextView typeText, TextView moneyText, TextView parentText, ImageView avatarImage, TextView goodsName, TextView specification, TextView amount, TextView quantity, TextView date, TextView cost, TextView grossMargin, TextView income) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.employeeTv = employeeTv;
        this.checkBox = checkBox;
        this.headerIv = headerIv;
        this.rightArrow = rightArrow;
        this.deleteIcon = deleteIcon;
        this.typeText = typeText;
        this.moneyText = moneyText;
        this.parentText = parentText;
        this.avatarImage = avatarImage;
        this.goodsName = goodsName;
        this.specification = specification;
        this.amount = amount;
        this.quantity = quantity;
        this.date = date;
        this.cost = cost;
        this.grossMargin = grossMargin;
        this.income = income;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EmployeeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmployeeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates item_employee_layout, whichever list calls it; parent only supplies
        // layout params, and the row is attached only when asked.
        View root = inflater.inflate(R.layout.item_employee_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never throws for a missing widget, because findChildViewById returns null when no view under
     * the root has that id.
     */
    public static EmployeeItemBinding bind(View rootView) {
        // Arguments must follow the constructor order exactly, since neighbours share types:
        // swapping goodsName and specification, both TextView, would compile but bind the wrong
        // views. Several fields differ from their ids: nameText reads employee_name, deleteIcon
        // reads delete_iv, avatarImage reads header_photo, specification reads specificationName
        // and amount reads amount_tv.
        return new EmployeeItemBinding(
                rootView,
                ViewBindings.<TextView>findChildViewById(rootView, R.id.employee_name),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.employee_tv),
                ViewBindings.<CheckBox>findChildViewById(rootView, R.id.check_box),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.header_iv),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.right_arrow),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.delete_iv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.type_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.money_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.parent_tv),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.header_photo),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.goodsName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.specificationName),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.amount_tv),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.quantity),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.date),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.cost),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.grossMargin),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.income));
    }
}
