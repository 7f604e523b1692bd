package app.listener

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.ui.warehouse.store.SaleRecordingActivity

/**
 * Staff spinner of SaleRecordingActivity (PageResultObserver 20). Position 0 is "全部" and clears
 * the filter; position p takes employees[p - 1]. Every page keeps the staff id, and the attached
 * ones reload now.
 */
class SaleRecordingFilterListener(
    private val employees: List<EmployeeBean?>?,
    private val activity: SaleRecordingActivity
) : OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        val staffId = if (position == 0) null else employees?.getOrNull(position - 1)?.staffId
        activity.fragments.forEach {
            it.selectedId = staffId
            if (it.isAdded) {
                it.onRefresh()
            }
        }
    }
}
