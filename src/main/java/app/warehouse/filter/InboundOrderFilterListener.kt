/*
 * Maps a filter selection to a record id on the inbound order view model, then gives that id to
 * every fragment and refreshes only those already added.
 */
package app.warehouse.filter

import com.lanmetor.warehouse.entity.FilterBean
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderActivity
import app.widget.OnItemSelectListener

class InboundOrderFilterListener(private val activity: InboundOrderActivity, private val filters: List<FilterBean>) : OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        with(InboundOrderActivity) {
            // Position 0 clears the filter, and position n maps to filters[n - 1], so position 2
            // uses the second entry; a position past the list yields null.
            activity.viewModel.recordId = if (position == 0) null else (if (filters.size > position - 1) filters[position - 1].id else null)
            activity.fragments.forEach {
                it.customerId = activity.viewModel.recordId
                if (it.isAdded) {
                    it.onRefresh()
                }
            }
        }
    }
}
