/*
 * Supplies spinner display text for two item kinds, chosen by type.
 */
package app.adapter

import com.lanmetor.warehouse.apis.BillStorageUser
import com.lanmetor.warehouse.apis.SupplierItem
import com.lanmetor.warehouse.widget.spinner.SpinnerView

class SpinnerItemTextAdapter<T>(view: SpinnerView, val type: Int) : SpinnerAdapter<T>(view) {
    override fun getItemText(item: T): String {
        // Type 0 treats items as suppliers and shows a null name as empty. Every other type treats
        // items as storage users. An item of the wrong kind makes the cast throw.
        return when (type) {
            0 -> {
                val supplier = item as SupplierItem
                supplier.name ?: ""
            }

            else -> {
                val user = item as BillStorageUser
                user.name
            }
        }
    }
}
