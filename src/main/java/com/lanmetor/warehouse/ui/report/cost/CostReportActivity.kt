/*
 * Shows a refreshable list of cost records. initData sets the call type and a request type on a
 * FinanceReportViewModel, subscribes observers to its store list, cost items and total amount, and
 * then starts the first load with refresh. createViewModel passes the same view model to
 * BaseListActivity. A lazily built OrderDetailDelegate adapter fills the list and sends item
 * clicks to ItemClickHandler.
 */
package com.lanmetor.warehouse.ui.report.cost

import app.adapter.OrderDetailDelegate
import androidx.viewbinding.ViewBinding
import app.binding.ActivityCostReportBinding
import app.callback.ItemClickHandler
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.CallType
import app.decoration.PaddingItemDecoration
import observer.DateRangeBase
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import observer.ObserverRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.typeExtra
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.FinanceReportViewModel.Companion.refresh

class CostReportActivity : BaseListActivity<ActivityCostReportBinding, DateRangeBase>() {
    companion object {}

    /**
     * costViewModel is declared below as a lazy Koin delegate, so it is resolved on first access
     * no matter where it is declared.
     */
    override fun createViewModel(): DateRangeBase = costViewModel

    var callType: Int? = null

    override fun createBinding(): ActivityCostReportBinding = ActivityCostReportBinding.inflate(layoutInflater)

    override fun initData() {
        callType = intent?.typeExtra(CallType.Report.type)
        // Both values are set before refresh runs, so the first load already uses them.
        costViewModel.callType = callType
        costViewModel.requestType = 3

        costViewModel.storeList.observe(this, ObserverDispatcher(this, 18))

        costViewModel.costItems.observe(this, ObserverRouter(this, 17))

        costViewModel.totalAmount.observe(this, ObserverDispatcher2(this, 23))

        costViewModel.refresh()
    }

    override fun initView() {
        (binding as ActivityCostReportBinding?)?.run {
            refreshRecyclerView.setRefreshAdapter(adapter)
            refreshRecyclerView.refreshListener = this@CostReportActivity
            refreshRecyclerView.addItemDecoration(PaddingItemDecoration(
                    left = 15.dp(),
                    top = 16.dp(),
                    right = 15.dp(),
                    bottom = 16.dp()
            ))
        }
    }

    /**
     * Nothing is fetched here. The list is only asked to show its empty view.
     */
    override fun loadData() {
        (binding as ActivityCostReportBinding?)?.refreshRecyclerView?.showEmptyView(null)
    }

    val costViewModel by viewModel<FinanceReportViewModel>()

    private val adapter by lazy {
        val adapter = OrderDetailDelegate(this)
        adapter.listener = ItemClickHandler(adapter, this, 3)
        adapter
    }
}
