package finance

import app.viewmodel.FinanceReportViewModel
import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.ui.report.finance.FinanceHomeActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Store spinner of FinanceHomeActivity (ObserverRouter kind 18): the chosen store filters the
 * statistics, which reload at once.
 */
class FinanceStoreSelectListener(private val activity: FinanceHomeActivity) : OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        // The same view model instance the screen holds (Koin, scoped to the activity).
        val viewModel = activity.getViewModel<FinanceReportViewModel>()
        // Position 0 is the all-stores entry and clears the filter; the others index the store
        // list shifted by one, and a position past its end also clears it.
        viewModel.shopId = if (position == 0) null else viewModel.storeList.value?.getOrNull(position - 1)?.id
        activity.loadData()
    }
}
