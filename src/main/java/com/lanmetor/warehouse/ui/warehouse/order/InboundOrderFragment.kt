/*
 * Shows a paged, refreshable list of bill detail rows, filtered by an id, a status type and a date
 * range. newInstance puts the id, type and optional start date into the arguments, and onCreate
 * reads them and works out the date range. Before each load, onBeforeLoad copies these fields onto
 * the view model's filter properties. Pages arrive through the view model's orderItems, which is
 * observed for the view's lifetime.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BillDetailAdapter
import app.binding.RefreshBinding
import app.callback.SwitchClickListener
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import app.viewmodel.OnlyWareHouseViewModel
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import observer.DateRangeBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import util.defaultStartDate
import util.dp

class InboundOrderFragment : BaseListRefreshFragment<RefreshBinding, OnlyWareHouseViewModel>() {

    private val viewModel: OnlyWareHouseViewModel by viewModel()
    private val adapter by lazy {
        BillDetailAdapter(requireContext()).apply {
            listener = SwitchClickListener(this, this@InboundOrderFragment, 8)
        }
    }

    var orderId: Long? = null
    var type: Int? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var customerId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong and getInt return 0 for missing keys, so a null key from newInstance
        // becomes orderId 0.
        var date: Date? = null
        arguments?.run {
            orderId = getLong("key_extra")
            type = getInt("key_other")
            date = getSerializable("key_date") as Date?
        }

        // This is skipped when startDate is already set, and both dates then stay as they are.
        if (startDate == null) {
            var end = date ?: Date()

            // With a given date D, both start and end are D. With no date, end is now and start
            // comes from defaultStartDate(now).
            startDate = date ?: defaultStartDate(end)

            // newInstance never stores key_date_end, so fragments built there get endDate equal to
            // end.
            endDate = arguments?.getSerializable("key_date_end") as Date? ?: end
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshList?.apply {
            setRefreshAdapter(this@InboundOrderFragment.adapter)
            refreshListener = this@InboundOrderFragment
            addItemDecoration(PaddingItemDecoration(left = 12.dp,top = 16.dp, right = 12.dp, bottom = 16.dp))
        }

        viewModel.orderItems.observe(viewLifecycleOwner, PageResultObserver(this, 1))
    }

    override fun onBeforeLoad() {
        // These values are written again before every load, so the view model queries with this
        // fragment's current filters. customerId stays null unless it is assigned from outside.
        viewModel.warehouseId = orderId
        viewModel.statusFilter = type
        viewModel.startDate5 = startDate
        viewModel.endDate5 = endDate
        viewModel.operatorId = customerId
    }
    override fun loadData() {
        binding?.refreshList?.apply {
            showEmptyView(null)
        }
    }
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RefreshBinding =
        RefreshBinding.inflate(inflater, parent, false)

    /**
     * This returns the same Koin-provided instance the fragment observes, so the base class and
     * the fragment share one view model.
     */
    override fun createViewModel(): OnlyWareHouseViewModel = viewModel

    companion object {

        fun newInstance(other: Int, key: Long?, start: Date?): InboundOrderFragment {
            val fragment = InboundOrderFragment()
            val args = Bundle()
            // A null key leaves key_extra out, and onCreate then reads it as 0.
            key?.let { args.putLong("key_extra", it) }
            args.putInt("key_other", other)
            start?.let { args.putSerializable("key_date", it) }

            fragment.arguments = args
            return fragment
        }
    }
}
