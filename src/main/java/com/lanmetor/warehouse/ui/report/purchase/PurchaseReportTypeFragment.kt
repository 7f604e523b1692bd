package com.lanmetor.warehouse.ui.report.purchase

import app.adapter.BillDetailAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import bindings.FragmentReportBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.PurchaseReportItem
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import app.decoration.PaddingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.dpToPx
import utils.endOfMonth
import utils.formatDate
import utils.parseDate
import utils.startOfMonth
import viewmodels.PurchaseReportViewModel

/**
 * Purchase report list page. The page type, call type, month mode and report item all come from
 * the fragment arguments.
 */
class PurchaseReportTypeFragment : BaseListRefreshFragment() {

    companion object {
        const val TYPE_AMOUNT = 1

        private const val PAGE_TYPE = "TYPE"
        private const val DATA = "DATA"
        private const val IS_MONTH_MODE = "MONTH"

        private const val CALL_TYPE = "CALLTYPE"
    }


    private var type = 0

    private var callType = 0
    private var item: PurchaseReportItem? = null

    //true月模式，false日模式
    private var monthMode = true
    override val viewModel by viewModel<PurchaseReportViewModel>()
    private val adapter by lazy {
        BillDetailAdapter(requireContext()).apply {
            listener = {
                when (it.id) {
                    R.id.statusSwitch -> {
                        // Passes the inverse of the switch's current selected state, so the view
                        // model gets the state the user is switching to.
                        viewModel.switchBill(getItem(it.layoutPosition), !it.isSelected)
                    }

                    else -> {}
                }
            }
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
        // Arguments are read in onAttach so the view model's filters are set before any view
        // observes it. A missing key reads as false or 0, so day mode is used unless month mode is
        // passed.
        monthMode = requireArguments().getBoolean(IS_MONTH_MODE)
        type = requireArguments().getInt(PAGE_TYPE)
        callType = requireArguments().getInt(CALL_TYPE)
        // Keep the previous item when no data was passed
        requireArguments().getSerializable(DATA)?.let {
            // A DATA value of any other Serializable type throws ClassCastException here.
            item = it as PurchaseReportItem
        }
        viewModel.type = type
        // Credit mode is on only for TYPE_AMOUNT (1).
        adapter.creditMode = type == TYPE_AMOUNT
        viewModel.page = callType
        item?.also {
            // Month mode spans the whole month of date1, so a date in mid-March gives March 1 to
            // March 31. Day mode uses date1 as both start and end.
            val date = it.date1.parseDate()
            viewModel.startTime =
                if (monthMode) date.startOfMonth().formatDate() else date.formatDate()
            viewModel.endTime =
                if (monthMode) date.endOfMonth().formatDate() else date.formatDate()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.purchaseReport.observe(viewLifecycleOwner) {
            with(binding) {
            }


        }
        (binding as FragmentReportBinding?)?.apply {
            timeSelector.apply {
                // Reads back the range set in onAttach. Without an item, the view model's existing
                // times are shown.
                setStartTime(viewModel.startTime.parseDate())
                setEndTime(viewModel.endTime.parseDate())
                refreshText()
            }
            with(fc) {
                setRefreshAdapter(this@PurchaseReportTypeFragment.adapter)
                setRefreshListener(this@PurchaseReportTypeFragment)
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
                fc.replaceAll(it)
            }
        }


        viewModel.fetchWarehouseUsers()
        viewModel.fetchPurchaseChannelEnums()

        viewModel.payItems.observe(viewLifecycleOwner) {
            with(binding as FragmentReportBinding) {
                tv.text="采购订单共${it.count}条"
            }
        }
    }

    override fun loadData() {
        (binding as FragmentReportBinding?)?.apply {
            // Loading only shows the empty view. The list is filled by the purchaseList observer.
            fc?.showEmptyView(null)
        }
    }
}
