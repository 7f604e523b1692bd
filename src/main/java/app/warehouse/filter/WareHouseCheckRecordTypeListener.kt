/*
 * Turns a type filter selection into the check-record view model's bill id, which is 1 or 2 for
 * positions 1 and 2 and null otherwise, then refreshes the activity.
 */
package app.warehouse.filter

import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckRecordActivity
import app.widget.OnItemSelectListener

class WareHouseCheckRecordTypeListener(private val activity: WareHouseCheckRecordActivity) :
    OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        run {
            activity.viewModel.billId = when (position) {
                1 -> 1L
                2 -> 2L
                else -> null
            }
            activity.onRefresh()
        }
    }
}
