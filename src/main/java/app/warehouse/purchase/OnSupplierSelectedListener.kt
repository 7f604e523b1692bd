package app.warehouse.purchase

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.apis.SupplierItem
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierActivity

/**
 * Supplier spinner of SupplierActivity: position 0 ("全部供应商") clears the filter, any other
 * position filters the list by that supplier's name, as the search box does.
 */
class OnSupplierSelectedListener(private val activity: SupplierActivity) : OnItemSelectListener<SupplierItem?> {
    override fun onItemSelected(position: Int, selectedItem: SupplierItem?) {
        activity.getViewModel().keyword = if (position == 0) "" else selectedItem?.name.orEmpty()
        activity.getViewModel().loadEnterpriseSuppliers()
    }
}
