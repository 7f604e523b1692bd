/*
 * Turns a staff filter selection into the out-record view model's customer id, taking the staff id
 * of filters[position - 1], or null for position 0 or past the list, then refreshes the activity.
 */
package app.warehouse.filter

import com.lanmetor.warehouse.entity.FilterBean
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutRecordActivity
import app.widget.OnItemSelectListener

class WareHouseOutRecordStaffListener(private val activity: WareHouseOutRecordActivity, private val filters: List<FilterBean>) :
    OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        run {
            activity.viewModel.customerId =
                if (position == 0) null
                else (if (filters.size > position - 1) filters[position - 1].staffId else null)
            activity.onRefresh()
        }
    }
}
