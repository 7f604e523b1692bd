/*
 * Turns a store picker's selection into the cost view model's shop id, then refreshes the report
 * activity.
 */
package app.cost

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity

class StoreSelectionListener(private val activity: CostReportActivity) : OnItemSelectListener<String> {

    override fun onItemSelected(position: Int, selectedItem: String) {
        // Position 0 means no store selected; the rest map to the store list shifted by one.
        val storeId = when (position) {
            0 -> null
            else -> {
                val selectedIndex = position - 1
                val zeroStores = activity.costViewModel.storeList.value
                // The size check covers a store list that is unloaded or shorter than the picker:
                // position 3 gives index 2, which needs at least three stores, else the id is
                // null.
                if ((zeroStores?.size ?: 0) > selectedIndex) {
                    zeroStores?.get(selectedIndex)?.id
                } else null
            }
        }

        // The id is null for position 0 or for an index past the loaded list.
        activity.costViewModel.shopId = storeId
        activity.onRefresh()
    }
}
