/*
 * One page of the operating report, shown either for day statistics (mode 1) or month statistics
 * (mode 2). onCreate reads the mode, optional type and date range from the arguments written by
 * newInstance, registers with EventBus and seeds the view model's dates, which onViewCreated then
 * shows in the time selector. A date event whose type equals this page's mode overwrites the view
 * model's dates and calls onRefresh. Before each load, onBeforeLoad copies the type, mode, fixed
 * request type and selected store into the view model. The resulting list and detail arrive
 * through the LiveData observed in setupList.
 */
package com.lanmetor.warehouse.ui.report.operating

import observer.ObserverDispatcher
import app.adapter.ReportOperatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import app.binding.FragmentOperatingStatementBinding
import app.decoration.PaddingItemDecoration
import app.date.TabDateType
import app.warehouse.model.DateRange
import app.warehouse.model.DateRangeWithType
import observer.DateRangeBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import app.viewmodel.FinanceReportViewModel
import java.util.Date

/**
 * 经营报表
 */
class OperatingStatementFragment :
    BaseListRefreshFragment<FragmentOperatingStatementBinding, DateRangeBase>() {

    /**
     * Defaults to 1 when the argument is missing. It is also the selector's response code and the
     * value compared with each event's type.
     */
    private var mode: Int = 1
    private var reportType: Int? = null
    private val viewModel: FinanceReportViewModel by viewModel()
    /**
     * Null means no store filter; it is copied to shopId in onBeforeLoad.
     */
    private var selectedId: Long? = null

    /** Store filter the next load sends; OperatingStoreSelectListener sets it. */
    fun selectStore(storeId: Long?) {
        selectedId = storeId
    }
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first used in
     * onViewCreated.
     */
    private val adapter by lazy { ReportOperatingAdapter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mode = it.getInt("key_extra", 1)
            // Bundle.getInt returns 0 for a missing key, so the key is checked first and a null
            // type from newInstance stays null.
            reportType = if (it.containsKey("key_type")) it.getInt("key_type") else null
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded here
        // and undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Runs before onViewCreated reads viewModel.startDate and endDate for the time selector;
        // either date is null when it was not given to newInstance.
        viewModel.setDateRange(
            arguments?.getSerializable("key_date") as Date?,
            mode,
            arguments?.getSerializable("key_date_end") as Date?
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun dateRangeSpinner(event: DateRange) {
        // Both pages receive every event, so the type check means an event with type 2 refreshes
        // only the mode 2 page. isAdded skips a fragment that is no longer attached.
        if (isAdded && event.type == mode) {
            viewModel.startDate = event.startDate
            viewModel.endDate = event.endDate
            onRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun timeMonth(event: DateRangeWithType) {
        // Same filter and refresh for range events that carry a type.
        if (isAdded && event.type == mode) {
            viewModel.startDate = event.startDate
            viewModel.endDate = event.endDate
            onRefresh()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOperatingStatementBinding {
        return FragmentOperatingStatementBinding.inflate(
            inflater,
            container, false
        )
    }


    /**
     * 初始化View
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            timeSelector.apply {
                setStartTime(viewModel.startDate)
                setEndTime(viewModel.endDate)
                // The mode becomes the response code, the same number the event handlers match
                // against event.type.
                setResponseCode(mode)
                // Mode 1 gets OsDay and dateMode 2; any other mode gets OsMonth and dateMode 4.
                setTabDateType(
                    if (mode == 1) TabDateType.OsDay else TabDateType.OsMonth
                )
                dateMode = if (mode == 1) {
                    2
                } else {
                    4
                }
                refreshText()
            }
            recyclerView.run {
                setRefreshAdapter(adapter)
                addItemDecoration(
                    PaddingItemDecoration(
                        15.dp,
                        16.dp,
                        15.dp,
                        0,
                        16.dp
                    )
                )
            }
        }
    }

    /**
     * Gives the base class this page's FinanceReportViewModel, viewed through its DateRangeBase
     * type.
     */
    override fun createViewModel(): DateRangeBase = viewModel

    override fun onBeforeLoad() {
        // These fields are reset on every load, so a store chosen with selectStore or a changed
        // date takes effect on the next refresh.
        viewModel.callType = reportType
        viewModel.dateMode = mode
        viewModel.requestType = 1
        viewModel.shopId = selectedId
    }

    override fun setupList() {
        viewModel.reportOperating.observe(viewLifecycleOwner) {
            binding?.recyclerView?.run {
                // The whole list arrives at once, so it replaces the rows and paging is closed
                // after every result.
                setData(it?.list, false, true)
            }
        }
        viewModel.reportOperatingDetail.observe(viewLifecycleOwner) { }
        // The period's income, cost and gross margin above the tabs (ObserverDispatcher kind 24).
        viewModel.reportOperatingDetail.observe(viewLifecycleOwner, ObserverDispatcher(this, 24))
    }

    override fun loadData() {
        binding?.recyclerView?.showEmptyView(null)
    }

    companion object {
        /**
         * Type and dates are written only when non-null. That is why onCreate checks containsKey
         * for the type and why the date reads in onCreate can return null.
         */
        fun newInstance(
            mode: Int,
            type: Int?,
            date: Date? = null,
            endDate: Date? = null
        ): OperatingStatementFragment {
            val fragment = OperatingStatementFragment()
            fragment.arguments = Bundle().apply {
                putInt("key_extra", mode)
                type?.let { putInt("key_type", it) }
                date?.let { putSerializable("key_date", date) }
                endDate?.let {
                    putSerializable("key_date_end", endDate)
                }
            }
            return fragment
        }
    }
}
