/*
 * Loads and shows a sales summary, the filter state for which lives in reportViewModel. That state
 * is the date type, the start and end dates, and the warehouse id. onAttach sets the date type and
 * the warehouse id from the arguments. onViewCreated then sets the date range to today, wires the
 * three report sections and starts the first load. After that, tab switches, DateRange events from
 * EventBus and the time selector change the state, and each change calls loadData again.
 * rankingViewModel runs its own list request once for each created view. showItemList fills one
 * section with a fresh adapter or shows its empty views.
 */
package com.lanmetor.warehouse.ui.operation

import app.adapter.ItemListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SaleFragmentBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.ItemListBean
import com.lanmetor.warehouse.base.BaseListFragment
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity
import com.lanmetor.warehouse.widget.NormalTextView
import com.lanmetor.warehouse.widget.RedStarTitleView
import app.decoration.PaddingItemDecoration
import app.warehouse.model.DateRange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.dp
import util.startOfDay
import listeners.SaleReportListener
import observer.ObserverDispatcher
import observer.ObserverRouter
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.stats.listeners.SaleStatsType0Listener
import app.stats.listeners.SaleStatsType1Listener
import app.stats.listeners.SaleStatsType2Listener
import app.viewmodel.CostViewModel
import app.viewmodel.PreviewViewModel
import app.viewmodel.PreviewCostReportCoroutine
import app.viewmodel.getList
import java.util.Date

/**
 * 销售简报
 */
class SaleFragment : BaseListFragment<SaleFragmentBinding>(), SaleReportListener {

    /**
     * Every loadData call reads its query state from here: dateType, startDate, endDate and
     * warehouseId.
     */
    val reportViewModel: PreviewViewModel by viewModel()

    /**
     * Requested once in onViewCreated for the current warehouse. Its shop list reaches the
     * fragment through ObserverRouter.
     */
    private val rankingViewModel: CostViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SaleFragmentBinding = SaleFragmentBinding.inflate(inflater, container, false)

    /**
     * The offline tab is code 1, the default dateType, and the online tab code 2.
     */
    override fun onSaleReportSelected(offline: Boolean) = setResponseCode(if (offline) 1 else 2)

    /**
     * Stores the new date type and reloads straight away, so each tab switch triggers a fresh
     * request.
     */
    fun setResponseCode(code: Int) {
        with(reportViewModel) {
            this.dateType = code
            loadData()
        }
    }
    /**
     * Handled on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        // Returns early when the fragment is not attached. Events that arrive then change no dates
        // and start no request.
        if (!isAdded) return
        reportViewModel.apply {
            startDate = event.startDate
            endDate = event.endDate
            loadData()
        }
    }
    override fun onStart() {
        super.onStart()
        // Registers only when not already registered, so a repeated onStart never adds a second
        // subscription.
        EventBus.getDefault().takeIf { !it.isRegistered(this@SaleFragment) }?.register(this@SaleFragment)
    }
    override fun onStop() {
        super.onStop()
        // Unregisters only if registered, which makes a repeated onStop harmless.
        EventBus.getDefault().takeIf { it.isRegistered(this@SaleFragment) }?.unregister(this@SaleFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default range runs from the start of the current day to the current moment.
        val now = Date()
        with(reportViewModel) {
            startDate = now.startOfDay()
            endDate = now
        }
        rankingViewModel.shopListLiveData.observe(viewLifecycleOwner, ObserverRouter(this, 16))
        // The id was set in onAttach. It is read once here, so the ranking request uses the
        // warehouse known at view creation.
        val warehouseId = reportViewModel.warehouseId
        // Clears earlier list state before the new request, since this runs again each time the
        // view is recreated.
        rankingViewModel.reset()
        rankingViewModel.request { rankingViewModel.getList(warehouseId) }
        observeViewModel(reportViewModel)
        binding?.run {
            saleReportTab.listener = this@SaleFragment
            // Each section gets a listener of its own type. The containers pass 0, and each
            // section's text3 view passes 1.
            aContainer.setOnClickListener(SaleStatsType0Listener(this@SaleFragment, 0))
            bContainer.setOnClickListener(SaleStatsType1Listener(this@SaleFragment, 0))
            cContainer.setOnClickListener(SaleStatsType2Listener(this@SaleFragment, 0))
            this.timeSelector.apply {
                // Must run after the dates are set above, so the selector shows the date type from
                // onAttach and today's range.
                setResponseCode(reportViewModel.dateType)
                setStartTime(reportViewModel.startDate)
                setEndTime(reportViewModel.endDate)
                refreshText()
            }
            itemListLayout.run {
                // The !! means the layout must contain these ids, or view creation fails with a
                // NullPointerException.
                findViewById<RecyclerView>(R.id.recycler)!!.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(PaddingItemDecoration(top = 16.dp))
                }
                findViewById<NormalTextView>(R.id.text3)!!
                    .setOnClickListener(SaleStatsType0Listener(this@SaleFragment, 1))
            }

            productRankLayout.run {
                // Both ranking sections use the same child ids, so each one's title and column
                // headers are set here, scoped to its own layout.
                findViewById<RedStarTitleView>(R.id.titleView)!!.setTitleText("商品销量排名")
                findViewById<NormalTextView>(R.id.header0)!!.setText("商品")
                findViewById<NormalTextView>(R.id.header1)!!.setText("数量")
                findViewById<NormalTextView>(R.id.header2)!!.setText("金额(元)")
                findViewById<RecyclerView>(R.id.recycler)!!.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(PaddingItemDecoration(top = 16.dp))
                }
                findViewById<NormalTextView>(R.id.text3)!!
                    .setOnClickListener(SaleStatsType1Listener(this@SaleFragment, 1))
            }

            customerRankLayout.run {
                findViewById<RedStarTitleView>(R.id.titleView)!!.setTitleText("客户交易排名")
                findViewById<NormalTextView>(R.id.header0)!!.setText("客户")
                findViewById<NormalTextView>(R.id.header1)!!.setText("开单数")
                findViewById<NormalTextView>(R.id.header2)!!.setText("金额(元)")

                findViewById<RecyclerView>(R.id.recycler)!!.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(PaddingItemDecoration(top = 16.dp))
                }

                findViewById<NormalTextView>(R.id.text3)!!
                    .setOnClickListener(SaleStatsType2Listener(this@SaleFragment, 1))
            }
        }
        // Results from previewData go to ObserverDispatcher, and loadData then starts the first
        // request with the state set above.
        with(reportViewModel) {
            this.previewData.observe(viewLifecycleOwner, ObserverDispatcher(this@SaleFragment, 16))
            loadData()
        }
    }

    /**
     * Runs before onViewCreated, so dateType is 1 (offline) and warehouseId is set when the view
     * first reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        reportViewModel.apply {
            dateType = 1
            // Without a key_type argument this falls back to CallType.Report.type, and with no
            // arguments Bundle at all it becomes null.
            warehouseId = arguments?.getInt("key_type", CallType.Report.type)
        }
    }

    fun loadData() {
        // Each call builds a new PreviewCostReportCoroutine over the view model's current state
        // and runs it inside request.
        reportViewModel.request(true) { PreviewCostReportCoroutine(reportViewModel)() }
    }

    /**
     * Does nothing for a null layout. A null or empty list hides the recycler and shows the empty
     * image and hint instead.
     */
    fun showItemList(itemListLayout: ConstraintLayout?, itemBeans: List<ItemListBean>?, isSaleCollapsible: Boolean) {
        if (null == itemListLayout) return
        val isEmpty = itemBeans.isNullOrEmpty()
        with(itemListLayout) {
            findViewById<RecyclerView>(R.id.recycler)!!.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            findViewById<View>(R.id.empty_iv)!!.visibility = if (isEmpty) View.VISIBLE else View.GONE
            findViewById<View>(R.id.empty_hint)!!.visibility = if (isEmpty) View.VISIBLE else View.GONE
            findViewById<RecyclerView>(R.id.recycler)!!.run {
                // A new adapter replaces the old one on every call, so earlier rows are dropped,
                // even when the new list is empty.
                adapter = ItemListAdapter(requireContext(), isSaleCollapsible).apply {
                    submitNonNullItems(itemBeans)
                }
            }
        }
    }

    /**
     * Passes the current warehouse and date range, so the income report covers the same period as
     * the summary.
     */
    fun openIncomeReport() {
        InComeReportActivity.launch(
            requireContext(),
            reportViewModel.warehouseId,
            reportViewModel.startDate,
            reportViewModel.endDate
        )
    }

    companion object
}
