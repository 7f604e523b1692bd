package operating

import app.viewmodel.FinanceReportViewModel
import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementActivity
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Store spinner of OperatingStatementActivity (ObserverRouter kind 22): every statement tab takes
 * the chosen store and reloads.
 */
class OperatingStoreSelectListener(private val activity: OperatingStatementActivity) : OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        // Position 0 is "全部店铺" (no store); the others index the activity's store list shifted
        // by one.
        val storeId = if (position == 0) null
        else activity.getViewModel<FinanceReportViewModel>().storeList.value?.getOrNull(position - 1)?.id
        activity.supportFragmentManager.fragments.filterIsInstance<OperatingStatementFragment>().forEach {
            it.selectStore(storeId)
            it.onRefresh()
        }
    }
}
