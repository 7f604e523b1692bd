/*
 * Shows one purchase report page, either daily (type -1) or monthly (type 1), with a date
 * selector, three totals and a refreshable list. onAttach turns the fragment arguments into a
 * start and end date. onViewCreated feeds that range through the same handlers EventBus calls, and
 * those handlers write the search fields into PurchaseViewModel and call onRefresh. The view
 * model's purchaseReport LiveData then fills the totals and the list. Range events are handled
 * only while the fragment is started, and only when their type equals this page's type, so the
 * daily and monthly pages of one pager ignore each other's events.
 */
package com.lanmetor.warehouse.ui.report.purchase

import app.adapter.PurchaseReportAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import app.binding.PurchaseReportBinding
import app.callback.ItemClickHandler
import app.decoration.PaddingItemDecoration
import app.warehouse.model.DateRange
import app.warehouse.model.DateRangeWithType
import util.startOfMonth
import util.dp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.date.TabDateType
import util.TimeUtils
import observer.DateRangeBase
import java.util.Date

class PurchaseReportFragment : BaseListRefreshFragment<PurchaseReportBinding, DateRangeBase>() {

    private var startDate: Date? = null

    private var endDate: Date? = null

    var type: Int = 0

    var kType: Int = CallType.Report.type

    private val viewModel: PurchaseViewModel by viewModel()

    /**
     * Lazy so that requireContext runs only after attach; the adapter gets type == 1, which is
     * true only on the monthly page.
     */
    private val adapter by lazy {
        PurchaseReportAdapter(requireContext(), type == 1).also { adapter ->
            // A row opens its 现结/赊账 detail tabs (PurchaseReportTabActivity): ItemClickHandler kind 5.
            adapter.listener = ItemClickHandler(adapter, this@PurchaseReportFragment, 5)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        type = arguments?.getInt("STATISTICAL_TYPE") ?: 0
        val date = arguments?.getSerializable("key_date") as Date?
        kType = arguments?.getInt("key_type", kType) ?: CallType.Report.type
        if (type == -1) {
            // Daily ranges come from initDateRange, which reports the start and end through the
            // two setters.
            initDateRange(date, { startDate = it }) { endDate = it }
        } else {
            // With no date, monthly covers from the start of this month up to now. With a date,
            // start and end are both that date.
            val targetDate = date ?: Date()
            startDate = if (date == null) {
                startOfMonth(targetDate)
            } else {
                targetDate
            }
            endDate = targetDate
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids a second register, which EventBus rejects; events posted
        // while the fragment is stopped are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(dateRange: DateRange) {
        // Both handlers end in applyDateRange, so a daily DateRange and a monthly
        // DateRangeWithType differ only in their event class.
        if (isAdded && dateRange.type == type) {
            applyDateRange(dateRange.startDate, dateRange.endDate)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun monthRangeSpinner(dateRange: DateRangeWithType) {
        if (isAdded && dateRange.type == type) {
            applyDateRange(dateRange.startDate, dateRange.endDate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (type == -1) {
            // Runs before the list is wired and before purchaseReport is observed. The refresh it
            // starts is the page's first load, because shouldAutoLoad returns false. On the daily
            // path, the !! needs initDateRange to have set both dates.
            dateRangeSpinner(DateRange(startDate!!, endDate!!, type))
        } else {
            monthRangeSpinner(DateRangeWithType(startDate!!, endDate, type))
        }
        (binding as PurchaseReportBinding?)?.apply {
            timeSelector.setStartTime(startDate)
            timeSelector.setEndTime(endDate)
            // Passes type as the response code, the same value the event handlers compare against.
            timeSelector.setResponseCode(type)
            timeSelector.setTabDateType(if (type == -1) TabDateType.OsDay else TabDateType.OsMonth)
            timeSelector.dateMode = if (type == -1) 2 else 4
            timeSelector.refreshText()
            list.apply {
                setRefreshAdapter(adapter)
                refreshListener = this@PurchaseReportFragment
                addItemDecoration(
                    PaddingItemDecoration(
                        15.dp,
                        16.dp,
                        15.dp,
                        bottom = 16.dp
                    )
                )
            }
        }
        // Observed with the view lifecycle, so updates stop when the view is destroyed; a null
        // result clears all three totals.
        requireViewModel().purchaseReport.observe(viewLifecycleOwner) { result ->
            (binding as PurchaseReportBinding?)?.apply {
                // Total cost, cash (X) and credit (S) sums; the report arrives whole, so it
                // replaces the rows.
                totalPayment.text = result?.totalCostSum
                curPayment.text = result?.totalBillMoneyX
                shouldPayment.text = result?.totalBillMoneyS
                list.setData(result?.list, false, true)
            }
        }
    }

    /**
     * Only shows the list's loading state; no query is issued here.
     */
    override fun loadData() {
        (binding as PurchaseReportBinding?)?.list?.showLoading()
    }

    override fun shouldAutoLoad(): Boolean {
        return false
    }

    /**
     * Writes the whole query into the view model before onRefresh, so the refresh sees the new
     * range. purchaseFlag is true only on monthly pages and keyType is the caller's report type.
     * Each end of the range passes through TimeUtils.getStartDate or getFinallyDate and is then
     * formatted as text into searchKeyword and searchCode.
     */
    private fun applyDateRange(startDate: Date?, endDate: Date?) {
        requireViewModel().apply {
            purchaseFlag = type == 1
            keyType = kType
            mode = 1
            searchKeyword = TimeUtils.getTime(TimeUtils.getStartDate(startDate))
            searchCode = TimeUtils.getTime(TimeUtils.getFinallyDate(endDate))
        }
        onRefresh()
    }

    /**
     * Gives the base class the same Koin-provided PurchaseViewModel, typed as DateRangeBase.
     */
    override fun createViewModel(): DateRangeBase {
        return requireViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PurchaseReportBinding.inflate(inflater, container, false)
    }

    private fun requireViewModel(): PurchaseViewModel {
        return viewModel
    }

    companion object Factory {
        // type: -1 for daily statistics, 1 for monthly statistics
        fun create(type: Int, date: Date? = null, kType: Int? = null): PurchaseReportFragment {
            // Date and kType go into the bundle only when non-null; onAttach then reads a missing
            // date as null and a missing kType as CallType.Report.type.
            val fragment = PurchaseReportFragment()
            fragment.arguments = Bundle().also {
                it.putInt("STATISTICAL_TYPE", type)
                if (date != null) it.putSerializable("key_date", date)
                if (kType != null) it.putInt("key_type", kType)
            }
            return fragment
        }
    }

}
