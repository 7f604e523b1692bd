/*
 * Shows one ranked statistics list for a single time range (day, week or month). Buttons and bus
 * events move that range, and column headers pick a sort order. Arguments read in onAttach set the
 * view model's query fields. Every date change runs through refreshDateLabel, which rewrites the
 * label, copies the matching date into viewModel.date via updateDateParam and then calls
 * onRefresh. The day cursor lives in calendar, and weekDate and monthDate hold the week and month
 * cursors, so only the field matching type affects a given fragment.
 */
package com.lanmetor.warehouse.ui.operation

import app.adapter.StatisticsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import com.lanmetor.warehouse.entity.TimeDataType
import com.lanmetor.warehouse.ui.operation.DataStatisticListActivity.Companion.KEY_DATE_TYPE
import com.lanmetor.warehouse.ui.operation.DataStatisticListActivity.Companion.KEY_ORG_ID_TYPE
import com.lanmetor.warehouse.ui.operation.DataStatisticListActivity.Companion.KEY_STATISTIC_KEY_TYPE
import com.lanmetor.warehouse.ui.operation.DataStatisticListActivity.Companion.KEY_TYPE
import com.lanmetor.warehouse.widget.UpDownView
import app.binding.DataStatisticBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.DateHolder
import app.warehouse.model.DateRange
import app.warehouse.model.DateRangeWithType
import observer.DateRangeBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.formatDate
import utils.formatMonth
import utils.isSameDay
import util.setOnClick
import util.startOfMonth
import util.startOfWeek
import app.viewmodel.StatisticsViewModel
import java.util.Calendar
import java.util.Date

class DataStatisticFragment : BaseListRefreshFragment<DataStatisticBinding, DateRangeBase>() {

    /**
     * Read from KEY_DATE_TYPE and passed to the view model as statisticsType. In onViewCreated it
     * chooses which columns show: 1 or 2 change the layout, and any other value keeps the layout
     * as inflated.
     */
    var dateType: Int = 0

    /**
     * Read from KEY_STATISTIC_KEY_TYPE and compared with TimeDataType values. It decides which of
     * calendar, weekDate or monthDate the buttons move and which of them feeds viewModel.date.
     */
    var type: Int = 0

    private var shopId: Int? = null

    /**
     * Both start at the current week and month when the fragment object is built, so
     * updateDateParam in onAttach already has a value before any view exists.
     */
    var weekDate: Date = startOfWeek(Date())
    var monthDate: Date = startOfMonth(Date())

    private val viewModel: StatisticsViewModel by viewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first touched in
     * onViewCreated.
     */
    private val adapter by lazy { StatisticsAdapter(requireContext()) }

    /**
     * Day cursor. It is moved by the day buttons and by DateRange events, and reset to now each
     * time the view is created.
     */
    val calendar = Calendar.getInstance()

    companion object {
        // The optional ids are put into the bundle only when they are non-null, so an absent key
        // is what stands for null here.
        fun newInstance(
            dateType: Int,
            shopId: Int?,
            type: Int,
            selectedWarehouseId: Int?
        ): DataStatisticFragment {
            val fragment = DataStatisticFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_DATE_TYPE, dateType)
            shopId?.let {
                bundle.putInt(KEY_ORG_ID_TYPE, it)
            }
            bundle.putInt(KEY_STATISTIC_KEY_TYPE, type)
            selectedWarehouseId?.let {
                bundle.putInt(KEY_TYPE, it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Handles only events whose type matches this fragment's range, so the day, week and month
     * tabs can share one bus. The isAdded check skips delivery while the fragment is not added.
     * The calendar moves to the event start, or to now when the event has none, and
     * refreshDateLabel then rewrites the label and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        if (!isAdded || event.type != type) {
            return
        }
        (binding as DataStatisticBinding?)?.dateLabel?.text = event.startDate?.let { formatDate(it) }
        calendar.time = event.startDate ?: Date()
        refreshDateLabel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bundle.getInt returns 0 for a missing key, so a shopId that newInstance left out arrives
        // as 0 rather than null. The same holds for the warehouse id read below through arguments.
        shopId = requireArguments().getInt(KEY_ORG_ID_TYPE)
        dateType = requireArguments().getInt(KEY_DATE_TYPE)
        type = requireArguments().getInt(KEY_STATISTIC_KEY_TYPE)
        viewModel.statisticsType = dateType
        viewModel.lastType = shopId
        viewModel.page = type
        viewModel.selectedWarehouseId = arguments?.getInt(KEY_TYPE)
        // Runs before any view or refresh exists, so the view model already holds a date for the
        // first load; the value comes from the cursor matching type.
        updateDateParam()
    }

    /**
     * Registering in onStart and unregistering in onStop means bus events reach this fragment only
     * while it is started. The isRegistered check keeps a repeated register from throwing.
     */
    override fun onStart() {
        super.onStart()
        if (!(EventBus.getDefault().isRegistered(this)))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as DataStatisticBinding?)?.apply {
            // dateType 1 adds the amount column and hides the customer label. 2 only renames the
            // customer label. Other values leave the inflated layout unchanged.
            when (dateType) {
                1 -> {
                    amountUpDown.isVisible = true
                    customerLabel.isVisible = false
                    quantityUpDown.setLabel("数量")
                }

                2 -> {
                    customerLabel.text = "客户"
                }
            }
            // The day cursor returns to today on every view creation, even if an earlier view had
            // moved it.
            calendar.time = Date(System.currentTimeMillis())
            dateLabel.text = formatDate(calendar.time)
            recyclerView.apply {
                setRefreshAdapter(this@DataStatisticFragment.adapter)
                refreshListener = this@DataStatisticFragment
                addItemDecoration(PaddingItemDecoration(top = 15.dp, lastBottom = 15.dp))
            }
            // Week and month steps go through a fresh Calendar, so the field calendar, which is
            // the day cursor, stays where it is. For example, a monthDate of 1 January steps back
            // to 1 December of the previous year, because Calendar.add carries into the year.
            prevButton.setOnClick {
                when (type) {
                    TimeDataType.DAY.type -> calendar.add(Calendar.DAY_OF_MONTH, -1)

                    TimeDataType.WEEK.type -> weekDate = Calendar.getInstance().apply {
                        time = weekDate
                        add(Calendar.DAY_OF_MONTH, -7)
                    }.time

                    TimeDataType.MONTH.type -> monthDate = Calendar.getInstance().apply {
                        time = monthDate
                        add(Calendar.MONTH, -1)
                    }.time
                }
                refreshDateLabel()
            }
            when (type) {
                TimeDataType.DAY.type -> {
                    prevButton.text = "前一天"
                }

                TimeDataType.WEEK.type -> {
                    prevButton.text = "上一周"
                }

                TimeDataType.MONTH.type -> {
                    prevButton.text = "上一月"
                }
            }
            nextButton.setOnClick {
                when (type) {
                    TimeDataType.DAY.type -> calendar.add(Calendar.DAY_OF_MONTH, 1)

                    TimeDataType.WEEK.type -> weekDate = Calendar.getInstance().apply {
                        time = weekDate
                        add(Calendar.DAY_OF_MONTH, 7)
                    }.time

                    TimeDataType.MONTH.type -> monthDate = Calendar.getInstance().apply {
                        time = monthDate
                        add(Calendar.MONTH, 1)
                    }.time
                }
                refreshDateLabel()
            }
            when (type) {
                TimeDataType.DAY.type -> {
                    nextButton.text = "后一天"
                }

                TimeDataType.WEEK.type -> {
                    nextButton.text = "下一周"
                }

                TimeDataType.MONTH.type -> {
                    nextButton.text = "下一月"
                }
            }
            dateLabel.setOnClickListener(app.adapter.ClickDispatcher(this@DataStatisticFragment, 24))
            quantityUpDown.apply {
                // Each header first resets the other headers so only one stays active. It then
                // maps its state to a pair of codes in selectedStoreId, with true giving the odd
                // code: quantity 1 or 2, price 3 or 4, profit 5 or 6, amount 7 or 8.
                // viewModel.reset is called after the code is set.
                setCallback(object : UpDownView.OnStateChangeListener {
                    override fun onStateChanged(view: View?, state: Boolean) {
                        resetSpinners(view)
                        viewModel.selectedStoreId = if (state) 1 else 2
                        viewModel.reset()
                    }
                })
            }
            priceUpDown.apply {
                setCallback(object : UpDownView.OnStateChangeListener {
                    override fun onStateChanged(view: View?, state: Boolean) {
                        resetSpinners(view)
                        viewModel.selectedStoreId = if (state) 3 else 4
                        viewModel.reset()
                    }
                })
            }
            profitUpDown.apply {
                setCallback(object : UpDownView.OnStateChangeListener {
                    override fun onStateChanged(view: View?, state: Boolean) {
                        resetSpinners(view)
                        viewModel.selectedStoreId = if (state) 5 else 6
                        viewModel.reset()
                    }
                })
            }
            amountUpDown.apply {
                setCallback(object : UpDownView.OnStateChangeListener {
                    override fun onStateChanged(view: View?, state: Boolean) {
                        resetSpinners(view)
                        viewModel.selectedStoreId = if (state) 7 else 8
                        viewModel.reset()
                    }
                })
            }
        }
        // All three results write into the same list, so whichever stream emits last decides what
        // is shown. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.goodsStatisticsResult.observe(viewLifecycleOwner) {
            (binding as DataStatisticBinding?)?.recyclerView?.setPageData(it)
        }
        viewModel.statisticsResult.observe(viewLifecycleOwner) {
            (binding as DataStatisticBinding?)?.recyclerView?.setPageData(it)
        }
        viewModel.customerStatisticsResult.observe(viewLifecycleOwner) {
            (binding as DataStatisticBinding?)?.recyclerView?.setPageData(it)
        }
        // Runs after the listeners and observers are set, so the first label, viewModel.date and
        // load match the cursor for this fragment's type.
        refreshDateLabel()
    }

    /**
     * This load hook only shows the empty view; rows reach the list through the observers set in
     * onViewCreated.
     */
    override fun loadData() {
        (binding as DataStatisticBinding?)?.recyclerView?.showEmptyView(null)
    }

    /**
     * Each branch reads only the cursor for type. A type outside the three values leaves the label
     * unchanged but still updates and refreshes. Every call ends in updateDateParam and onRefresh,
     * so each date change reloads the list.
     */
    fun refreshDateLabel() {
        when (type) {
            TimeDataType.DAY.type -> {
                (binding as DataStatisticBinding?)?.dateLabel?.let { label ->
                    label.text = if (isSameDay(calendar.time, Date())) {
                        "今天"
                    } else {
                        formatDate(calendar.time)
                    }
                }
            }

            // A week shows 本周 when weekDate equals the start of the current week. Otherwise it
            // shows a range from the week start to six days later; for example, a start on the 3rd
            // gives a range ending on the 9th.
            TimeDataType.WEEK.type -> {
                (binding as DataStatisticBinding?)?.dateLabel?.let { label ->
                    label.text = if (isSameDay(weekDate, startOfWeek(Date()))) {
                        "本周"
                    } else {
                        val (start, end) = startOfWeek(weekDate).let { startOfWeek ->
                            val calendar = Calendar.getInstance().apply {
                                time = startOfWeek
                            }
                            val start = calendar.time
                            val end = calendar.apply { add(Calendar.DAY_OF_MONTH, 6) }.time
                            Pair(start, end)
                        }
                        "${formatDate(start)}至${formatDate(end)}"
                    }
                }
            }

            // monthDate is compared with the first day of the current month, so 本月 appears only
            // when monthDate is exactly that day.
            TimeDataType.MONTH.type -> {
                (binding as DataStatisticBinding?)?.dateLabel?.let { label ->
                    label.text = if (isSameDay(monthDate, startOfMonth(Date()))) {
                        "本月"
                    } else {
                        formatMonth(monthDate)
                    }
                }
            }
        }
        updateDateParam()
        onRefresh()
    }

    /**
     * Unlike the DateRange handler, this one does not check the event's type, so every started
     * fragment takes the new monthDate. Only a month-range fragment then shows or queries it. The
     * date is used as given, not moved to a month start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeMonth(event: DateRangeWithType) {
        if (!isAdded) {
            return
        }
        monthDate = event.startDate ?: Date()
        refreshDateLabel()
    }

    /**
     * Also not filtered by type. The date is moved to its week start so that the 本周 comparison in
     * refreshDateLabel can match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeWeek(event: DateHolder) {
        if (!isAdded) {
            return
        }
        weekDate = startOfWeek(event.date ?: Date())
        refreshDateLabel()
    }

    /**
     * 重置其他单选按钮
     */
    fun resetSpinners(view: View?) {
        // Only direct children of container are checked. The view that triggered the change is
        // skipped, and a null view means every UpDownView there is reset.
        val container = (binding as DataStatisticBinding?)?.container ?: return
        for (i in 0 until container.childCount) {

            if (container.getChildAt(i) is UpDownView && container.getChildAt(i) != view) {
                (container.getChildAt(i) as UpDownView).reset()
            }
        }
    }

    /**
     * Writes the formatted cursor for type into viewModel.date. For a type outside the three
     * values, the previous date stays.
     */
    private fun updateDateParam() {
        when (type) {
            TimeDataType.DAY.type -> {
                viewModel.date = formatDate(calendar.time)
            }

            TimeDataType.WEEK.type -> {
                viewModel.date = formatDate(weekDate)
            }

            TimeDataType.MONTH.type -> {
                viewModel.date = formatDate(monthDate)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataStatisticBinding.inflate(inflater, container, false)

    /**
     * Hands the same Koin-provided view model to the base class, so the base class and this
     * fragment share one instance.
     */
    override fun createViewModel(): DateRangeBase = viewModel
}
