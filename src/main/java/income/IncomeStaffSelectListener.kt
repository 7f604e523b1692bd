package income

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.ui.report.income.InComeTypeFragment

/**
 * Staff spinner of InComeTypeFragment (ObserverRouter kind 20): the chosen employee filters the
 * income bills, which reload from the first page.
 */
class IncomeStaffSelectListener(
    private val staffList: List<EmployeeBean?>?,
    private val fragment: InComeTypeFragment
) : OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        // Position 0 is "全部" and clears the filter; position n is staffList[n - 1].
        fragment.baseViewModel.staffId = if (position == 0) null else staffList?.getOrNull(position - 1)?.staffId
        fragment.onRefresh()
    }
}
