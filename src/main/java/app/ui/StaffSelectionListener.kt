/*
 * Turns a list selection into the fragment view model's companyId and then calls reset, so the
 * reset happens only after the new id is in place.
 */
package app.ui

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.ui.warehouse.sidebar.StoreCustomersFragment

class StaffSelectionListener constructor(private val fragment: StoreCustomersFragment) : OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        // position 0 is the "all" entry; the staff list starts at position 1
        fragment.viewModel.companyId = if (position == 0) {
            null
        } else {
            fragment.viewModel.staffList.value?.let {
                // Example: with 3 staff, position 3 reads item 2, while position 4 gives null. A
                // null staff list also leaves companyId null.
                if (it.isNotEmpty() && it.size > position - 1) {
                    it[position - 1]?.id
                } else
                    null
            }
        }
        fragment.viewModel.reset()
    }
}
