/*
 * Turns a staff filter selection into the check-record view model's record id, using the chosen
 * entry's staff id, then refreshes the activity.
 */
package app.warehouse.filter

import com.lanmetor.warehouse.entity.FilterBean
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckRecordActivity
import app.widget.OnItemSelectListener

class WareHouseCheckRecordStaffListener(private val activity: WareHouseCheckRecordActivity, private val filters: List<FilterBean>) :
    OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        run {
            // Position 0 gives null, and position n reads filters[n - 1], or null when n runs past
            // the list.
            activity.viewModel.recordId =
                if (position == 0) null
                else (if (filters.size > position - 1) filters[position - 1].staffId else null)
            activity.onRefresh()
        }
    }
}
