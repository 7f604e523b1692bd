/*
 * Lists stock report rows for one day. The start date comes from a time selector with previous-day
 * and next-day buttons, and from DateRange events posted on EventBus. initView reads the call
 * type, the "other" flag and a shop filter from the intent into the view model. initData then
 * wires the store list and order details LiveData to the spinner and the paged list. When the
 * screen is not opened from elsewhere, it loads all warehouses. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so date events only reach it while it exists.
 */
package com.lanmetor.warehouse.ui.report.instock

import observer.ObserverDispatcher
import app.adapter.OrderDetailDelegate
import android.os.Bundle
import androidx.core.view.isVisible
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.CallType
import app.binding.InStockReportBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.DateRange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import openid.client.KotlinIntrinsics.dpToPx
import util.typeExtra
import util.longExtra
import util.setOnClick
import app.callback.SwitchClickListener
import app.viewmodel.ReportAllWareHouseJob
import app.viewmodel.FinanceReportViewModel
import java.util.Date

class InStockReportActivity : BaseListActivity<InStockReportBinding, FinanceReportViewModel>() {

    companion object {}

    /**
     * Copied into viewModel.callType in initData, so it must be set in initView first.
     */
    private var callType: Int? = null
    /**
     * When true, the store spinner is hidden and the warehouse list is never requested.
     */
    private var fromOther = false

    private val adapter by lazy {
        OrderDetailDelegate(this).apply {
            listener = SwitchClickListener(this, this@InStockReportActivity, 6)
        }
    }

    private val viewModel by viewModel<FinanceReportViewModel>()

    override fun initView() {
        // This must be set before the time selector below reads it, so both start from today.
        viewModel.startDate = Date()

        callType = intent?.typeExtra(CallType.Store.type)
        // String?.toBoolean() is true only for "true" in any case. Both a missing extra (null) and
        // "yes" give false, which matches the "true"/"false" strings that ReportParamsFiller
        // writes.
        fromOther = intent?.getStringExtra("key_other").toBoolean()
        viewModel.shopIdFilter = intent?.longExtra("key_extra")

        binding?.let { viewBinding ->
            viewBinding.storeSpinner.isVisible = !fromOther
            viewBinding.twTitle.setTitle("库存报表")
            // The activity itself is the refresh listener, so pull-to-refresh goes to its
            // onRefresh.
            viewBinding.refreshRecyclerView.apply {
                setRefreshAdapter(this@InStockReportActivity.adapter)
                refreshListener = this@InStockReportActivity
                addItemDecoration(
                    PaddingItemDecoration(
                        dpToPx(15),
                        dpToPx(16),
                        dpToPx(15),
                        0,
                        dpToPx(16)
                    )
                )
            }
            viewBinding.sltTimeSelector.apply {
                setStartTime(viewModel.startDate)
                refreshText()
            }
            // Both buttons only move the selector's date. startDate changes only through the
            // DateRange handler below.
            viewBinding.preDay.setOnClick {
                viewBinding.sltTimeSelector.shiftDate(false)
            }
            viewBinding.nextDay.setOnClick {
                viewBinding.sltTimeSelector.shiftDate(true)
            }
        }
    }

    override fun initData() {
        // Both fields are set before any request in this method, so the requests see them.
        viewModel.callType = callType
        viewModel.requestType = 2

        viewModel.storeListAll.observe(this) { list ->
            binding?.storeSpinner?.setItems(list.map { it.shopName ?: "" })
        }
        // The warehouses by name, 全部仓库 first; a pick filters the report (ObserverDispatcher kind 23).
        viewModel.storeListAll.observe(this, ObserverDispatcher(this, 23))
        viewModel.orderDetails.observe(this) { list ->
            binding?.refreshRecyclerView?.setPageData(list)
        }
        if (!fromOther) {
            viewModel.request(false) { ReportAllWareHouseJob(viewModel).run() }
        }
    }

    override fun loadData() {
        binding?.refreshRecyclerView?.showEmptyView(null)
    }

    override fun createViewModel() = viewModel

    override fun createBinding() = InStockReportBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread. It replaces the start date and reloads the list through
     * onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        viewModel.startDate = event.startDate
        onRefresh()
    }
}
