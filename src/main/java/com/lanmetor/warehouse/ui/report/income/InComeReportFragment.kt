/*
 * Shows one income report tab, day or month depending on reportTab, as rows in a refreshable list.
 * newInstance stores the tab, report type and dates in the arguments. onCreate reads them,
 * registers with EventBus and seeds the view model's date range, and onViewCreated shows that
 * range in the time selector. Date events and shop choices change the filters and call onRefresh,
 * and onBeforeLoad copies the filters into the view model before a load. The Koin view model is
 * scoped to this fragment, so the day and month tabs never share filters.
 */
package com.lanmetor.warehouse.ui.report.income

import app.adapter.InComeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.ItemClickHandler
import app.binding.FragmentIncomeReportBinding
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import observer.ObserverDispatcher2
import observer.ObserverRouter
import app.decoration.PaddingItemDecoration
import app.warehouse.model.DateRange
import app.warehouse.model.DateRangeWithType
import java.util.Date
import app.date.TabDateType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import app.viewmodel.FinanceReportViewModel

class InComeReportFragment : BaseListRefreshFragment<FragmentIncomeReportBinding, FinanceReportViewModel>() {

    val viewModel: FinanceReportViewModel by viewModel()

    var callType: Int? = null

    private var extraId: Long? = null

    /** Filters this tab by a shop (null for all shops) and reloads; used by income.ShopSelectListener. */
    fun selectShop(shopId: Long?) {
        // The shop is kept here and copied into viewModel.shopId by onBeforeLoad, so it stays in
        // force until the next selectShop.
        extraId = shopId
        onRefresh()
    }

    private val incomeAdapter by lazy {
        InComeAdapter(requireContext()).apply {
            // The detail tabs (InComeTabActivity) open with the row's own day or month, not the
            // range currently chosen in this tab: ItemClickHandler kind 4.
            listener = ItemClickHandler(this, this@InComeReportFragment, 4)
        }
    }

    /**
     * Holds 1 for the day tab and 2 for the month tab; it is also the event type this instance
     * answers to.
     */
    var reportTab = 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeMonth(event: DateRangeWithType) {
        // Both tabs are registered at the same time, so the type check keeps a day event from
        // resetting the month tab; only isAdded is needed, so a tab that is off screen still takes
        // the new range.
        if (isAdded && event.type == reportTab) {
            viewModel.startDate = event.startDate
            viewModel.endDate = event.endDate
            onRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        // Unlike timeMonth, this handler requires the fragment to be resumed, so a tab that is not
        // resumed ignores spinner ranges even when the type matches.
        if (isResumed && event.type == reportTab) {
            viewModel.startDate = event.startDate
            viewModel.endDate = event.endDate
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportTab = arguments?.getInt("key_extra") ?: 1
        // Bundle.getInt returns 0 for a missing key, so the key is checked first and callType
        // stays null when no report type was passed.
        callType = arguments?.takeIf { it.containsKey("key_type") }?.getInt("key_type")
        // EventBus rejects a second register of the same subscriber, so the check guards against
        // that; onDestroy unregisters behind the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // getSerializable returns null for a key that newInstance left out, so a tab built without
        // dates passes nulls to setDateRange.
        val startDate = arguments?.getSerializable("key_date") as Date?
        val endDate = arguments?.getSerializable("key_date_end") as Date?
        viewModel.setDateRange(startDate, reportTab, endDate)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIncomeReportBinding {
        return FragmentIncomeReportBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): FinanceReportViewModel = viewModel

    override fun setupList() {
        viewModel.run {
            // The observers are tied to viewLifecycleOwner, so a recreated view does not pile
            // duplicate observers onto the fragment's longer lifecycle.
            incomeList.observe(viewLifecycleOwner, ObserverRouter(this@InComeReportFragment, 19))
            incomeDetail.observe(viewLifecycleOwner, ObserverDispatcher2(this@InComeReportFragment, 24))
        }
    }

    override fun onBeforeLoad() {
        // All filters are rewritten before each load, so the latest selectShop call or date event
        // wins; requestType is always 5 here.
        viewModel.callType = callType
        viewModel.dateMode = reportTab
        viewModel.requestType = 5
        viewModel.shopId = extraId
    }

    override fun loadData() {
        binding?.refreshList?.showEmptyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            timeSelector.run {
                // This reads the view model's range as onCreate set it up, or as a later date
                // event changed it.
                setStartTime(viewModel.startDate)
                setEndTime(viewModel.endDate)
                setResponseCode(reportTab)
                setTabDateType(if (reportTab == 1) TabDateType.OsDay else TabDateType.OsMonth)
                // the day tab and the month tab use different picker modes
                dateMode = if (reportTab == 1) 2 else 4
                // refreshText runs last so the label reflects every setter above it.
                refreshText()
            }
            refreshList.apply {
                setRefreshAdapter(incomeAdapter)
                refreshListener = this@InComeReportFragment
                addItemDecoration(PaddingItemDecoration(15.dp, 16.dp, 15.dp, 0, 16.dp))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object Factory {

        fun newInstance(
            reportTab: Int,
            reportType: Int?,
            startDate: Date?,
            endDate: Date?
        ): InComeReportFragment {
            return InComeReportFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_extra", reportTab)
                    // Null values are left out instead of stored, which lets onCreate tell a
                    // missing report type from a real 0 with containsKey.
                    reportType?.let { putInt("key_type", it) }
                    startDate?.let { putSerializable("key_date", it)}
                    endDate?.let{ putSerializable("key_date_end", it)}
                }
            }
        }
    }
}
