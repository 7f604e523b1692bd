/*
 * Shows a refreshable list of income bills, or pay bills when the order type is 2, for a finance
 * report. newInstance packs the page settings into arguments, onCreate copies them into a
 * Koin-provided FinanceReportViewModel and registers the fragment on EventBus, and onViewCreated
 * sets up the spinners, the time spinner and the list. setupList binds the view model's bill list
 * and total to the screen. A DateRange event whose type equals incomeType replaces the view
 * model's dates and refreshes the list. The EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.lanmetor.warehouse.ui.report.income

import app.callback.SwitchClickListener
import app.adapter.BillDetailAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import com.lanmetor.warehouse.entity.ChannelHelper
import com.lanmetor.warehouse.entity.PayWayHelper
import app.binding.FragmentInComeTypeBinding
import app.decoration.PaddingItemDecoration
import app.widget.OnItemSelectListener
import observer.ObserverDispatcher2
import observer.ObserverDispatcher
import app.warehouse.model.DateRange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import app.viewmodel.EmployeeViewModel
import app.viewmodel.FinanceReportViewModel
import java.util.Date

class InComeTypeFragment : BaseListRefreshFragment<FragmentInComeTypeBinding, FinanceReportViewModel>() {

    /**
     * createViewModel returns this same instance, so the base class and this fragment work on one
     * view model.
     */
    private val viewModel: FinanceReportViewModel by viewModel()

    private val employeeModel: EmployeeViewModel by viewModel()

    /**
     * 收入类型
     */
    private var incomeType: Int = 1

    /**
     * Lazy, so requireContext is first called in onViewCreated, when the fragment is attached.
     */
    private val adapter: BillDetailAdapter by lazy {
        BillDetailAdapter(requireContext()).apply {
            itemClickListener = { position ->

            }
            // A bill opens its sale's detail (SwitchClickListener kind 5).
            listener = SwitchClickListener(this, this@InComeTypeFragment, 5)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if a subscriber registers twice, so registration only happens when it is
        // not already in place.
        if (!EventBus.getDefault().isRegistered(this@InComeTypeFragment)) {
            EventBus.getDefault().register(this@InComeTypeFragment)
        }
        // Arguments are copied into the view model here, before onViewCreated reads viewModel.orderType
        // and the dates.
        arguments?.apply {
            // incomeType is used in three ways: as the view model's dateMode, as the time
            // spinner's response code, and as the filter for DateRange events.
            incomeType = getInt("key_extra")
            viewModel.callType = getInt("key_from")
            viewModel.orderType = getInt("key_type")
            viewModel.dateMode = incomeType
            // shopId is written only when newInstance got a non-null otherId; otherwise the view
            // model keeps its own value.
            if (containsKey("key_other")) {
                viewModel.shopId = getLong("key_other")
            }
            viewModel.requestType = 6

            // A missing key yields null here, so a null date given to newInstance reaches the view
            // model as null.
            viewModel.startDate = getSerializable("key_date") as Date?
            viewModel.endDate = getSerializable("key_date_end") as Date?
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        // isAdded drops events that arrive while the fragment is detached. With incomeType 1, an
        // event of type 2 is ignored, while an event of type 1 sets both dates and reloads the
        // list.
        if (isAdded && event.type == incomeType) {
            viewModel.endDate = event.endDate
            viewModel.startDate = event.startDate
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this@InComeTypeFragment)) {
            EventBus.getDefault().unregister(this@InComeTypeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            spinnerChannel.bindItems(ChannelHelper.channelArr(), OnItemSelectListener<String> { _, _ ->
            })
            paySpinner.bindItems(PayWayHelper.spinnerArr(), OnItemSelectListener<String> { _, _ ->
            })
            // Only orderType 2 turns the page into pay mode: it hides the pay-way spinner, sets
            // the label to the pay string and colours the amount red. Any other value, or null,
            // keeps the default layout.
            viewModel.orderType?.let {
                if (it == 2) {
                    paySpinner.visibility = View.GONE
                    type.text = getString(R.string.pay)
                    showType.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red))
                }
            }
            timeSpinner.apply {
                setStartTime(viewModel.startDate)
                setEndTime(viewModel.endDate)
                // This is the same value that dateRangeSpinner compares against event.type.
                setResponseCode(incomeType)
                setToday()
            }
            recyclerView.apply {
                setRefreshAdapter(this@InComeTypeFragment.adapter)
                // The fragment itself receives the list's refresh callbacks.
                refreshListener = this@InComeTypeFragment
                addItemDecoration(PaddingItemDecoration(15.dp(), 16.dp(), 15.dp(), 0, 16.dp()))
            }
        }
        employeeModel.infoLiveData.observe(viewLifecycleOwner) {
        }
        // callType comes from key_from. A null callType passes null.
        employeeModel.loadInfo(viewModel.callType?.toLong())
    }

    override fun setupList() {
        // The income bills of this page fill recyclerView (ObserverDispatcher2 kind 25).
        viewModel.salesDetails.observe(viewLifecycleOwner, ObserverDispatcher2(this, 25))
        viewModel.totalAmount.observe(viewLifecycleOwner) {
        }
        // The bills' total (ObserverDispatcher kind 21).
        viewModel.totalAmount.observe(viewLifecycleOwner, ObserverDispatcher(this, 21))
    }

    override fun loadData() {
        binding?.recyclerView?.showEmptyView(null)
    }

    override fun createViewModel(): FinanceReportViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInComeTypeBinding =
        FragmentInComeTypeBinding.inflate(inflater, container, false)

    companion object {

        // Each nullable argument is stored only when it is non-null, so onCreate finds its key
        // missing. For example, newInstance(1, 2, null, 3, d, null) stores key_extra 1, key_type 2
        // (pay mode), key_from 3 and key_date d, with no key_other and no key_date_end.
        fun newInstance(incomeType: Int, type:Int, otherId: Long?, from: Int, date: Date?, dateEnd: Date?): InComeTypeFragment {
            val fragment = InComeTypeFragment()
            val bundle = Bundle()
            bundle.putInt("key_from", from)
            bundle.putInt("key_extra", incomeType)
            bundle.putInt("key_type", type)
            otherId?.let {
                bundle.putLong("key_other", it)
            }
            date?.let {
                bundle.putSerializable("key_date", it)
            }
            dateEnd?.let {
                bundle.putSerializable("key_date_end", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
