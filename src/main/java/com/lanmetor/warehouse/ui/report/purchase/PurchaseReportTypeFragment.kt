/*
 * Shows one purchase report page: a date-range selector, a refreshable list of bills and filter
 * lists, all fed by a PurchaseReportViewModel. onAttach copies the page arguments into fields and
 * then into the view model, including a start and end time derived from the passed item's date.
 * onViewCreated reads that range back into the selector, wires the list, observes purchaseReport,
 * purchaseList and payItems, and starts the jobs that fill the last two.
 */
package com.lanmetor.warehouse.ui.report.purchase

import observer.ObserverRouter
import observer.ObserverDispatcher2
import observer.ObserverDispatcher
import app.adapter.BillDetailAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.FragmentReportBinding
import app.callback.SwitchClickListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.PurchaseReportItem
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import app.decoration.PaddingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import openid.client.KotlinIntrinsics.dpToPx
import openid.client.KotlinIntrinsics.parseDate
import utils.endOfMonth
import util.formatDate
import util.startOfMonth
import app.viewmodel.PurchaseReportViewModel
import app.viewmodel.PurchaseBillChannelEnumsJob
import app.viewmodel.PurchaseBillStorageUserListJob

class PurchaseReportTypeFragment : BaseListRefreshFragment<FragmentReportBinding, PurchaseReportViewModel>() {

    companion object {
        /**
         * When the page type equals this value, onAttach puts the adapter into creditMode.
         */
        const val TYPE_AMOUNT = 1

        private const val PAGE_TYPE = "TYPE"
        private const val DATA = "DATA"
        private const val IS_MONTH_MODE = "MONTH"

        private const val CALL_TYPE = "CALLTYPE"

        /**
         * The page reads TYPE, DATA, MONTH and CALLTYPE from [args].
         */
        fun create(args: Bundle?): PurchaseReportTypeFragment =
            PurchaseReportTypeFragment().apply { arguments = args }
    }


    /**
     * Page type from the TYPE argument; getInt yields 0 when the key is missing.
     */
    private var type = 0

    /**
     * From CALLTYPE and handed to viewModel.page in onAttach.
     */
    private var callType = 0
    /**
     * Stays null unless DATA holds a value; its date1 sets the report's time range.
     */
    private var item: PurchaseReportItem? = null

    //true月模式，false日模式
    private var monthMode = true
    /**
     * createViewModel returns this same instance, so the base class and this fragment work on one
     * view model.
     */
    val viewModel by viewModel<PurchaseReportViewModel>()

    override fun createViewModel() = viewModel
    /**
     * Lazy because requireContext only works once attached; it is first touched in onAttach, after
     * super.onAttach has run.
     */
    private val adapter by lazy {
        BillDetailAdapter(requireContext()).apply {
            // A bill opens its purchase detail: SwitchClickListener kind 7.
            listener = SwitchClickListener(this, this@PurchaseReportTypeFragment, 7)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentReportBinding.inflate(inflater, container, false)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getBoolean defaults to false, so a missing MONTH key switches to day mode despite the
        // field's default of true; requireArguments throws if the fragment was created with null
        // args.
        monthMode = requireArguments().getBoolean(IS_MONTH_MODE)
        type = requireArguments().getInt(PAGE_TYPE)
        callType = requireArguments().getInt(CALL_TYPE)
        // Keep the previous item when no data was passed
        requireArguments().getSerializable(DATA)?.let {
            // The cast throws ClassCastException if DATA holds any other Serializable type.
            item = it as PurchaseReportItem
        }
        // pageSize is the slot the view model sends as the report type.
        viewModel.pageSize = type
        adapter.creditMode = type == TYPE_AMOUNT
        viewModel.page = callType
        // In month mode a date inside a month gives the month's first day as start and its last
        // day as end; in day mode both ends are that same day. With no item the view model keeps
        // its existing times.
        item?.also {
            val date = parseDate(it.date1)
            viewModel.startTime =
                if (monthMode) formatDate(startOfMonth(date)) else formatDate(date)
            viewModel.endTime =
                if (monthMode) formatDate(endOfMonth(date)) else formatDate(date)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.purchaseReport.observe(viewLifecycleOwner) {
            with(binding) {
            }


        }
        // The bills and their total (ObserverDispatcher2 kind 28).
        viewModel.purchaseReport.observe(viewLifecycleOwner, ObserverDispatcher2(this, 28))
        (binding as FragmentReportBinding?)?.apply {
            timeSelector.apply {
                // onAttach runs before onViewCreated, so the selector shows the range computed
                // there.
                setStartTime(parseDate(viewModel.startTime))
                setEndTime(parseDate(viewModel.endTime))
                refreshText()
            }
            with(fc) {
                setRefreshAdapter(this@PurchaseReportTypeFragment.adapter)
                refreshListener = this@PurchaseReportTypeFragment
                    // Spacing values are given in dp and converted to pixels for the current
                    // screen density.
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
        }






        viewModel.purchaseList.observe(viewLifecycleOwner) {
            with(binding as FragmentReportBinding) {
                // One spinner entry per user name, kept in list order.
                typeSpinner.setItems(it.map { user -> user.name })
            }
        }
        // 全部 and the storage users; a pick filters the bills (ObserverDispatcher kind 25).
        viewModel.purchaseList.observe(viewLifecycleOwner, ObserverDispatcher(this, 25))


        // Both requests run asynchronously; LiveData gives a newly registered observer the latest
        // value once its lifecycle is active, so results still reach the observers below.
        viewModel.request { PurchaseBillStorageUserListJob(viewModel).run() }
        viewModel.request { PurchaseBillChannelEnumsJob(viewModel).run() }

        viewModel.payItems.observe(viewLifecycleOwner) {
            with(binding as FragmentReportBinding) {
                // The label shows how many entries payItems holds.
                tv.text="采购订单共${it.size}条"
            }
        }
        // 全部渠道 and the pay channels; a pick filters the bills (ObserverRouter kind 23).
        viewModel.payItems.observe(viewLifecycleOwner, ObserverRouter(this, 23))
    }

    /**
     * Only shows the list's empty view; it issues no request itself.
     */
    override fun loadData() {
        (binding as FragmentReportBinding?)?.apply {
            fc?.showEmptyView(null)
        }
    }
}
