/*
 * Hosts two InboundOrderFragment tabs in a ViewPager2, built with the order id and date read from
 * the intent, and keeps them in step with events from EventBus. A DateRange event pushes its start
 * and end into both fragments, and a ChooseTypeEvent of type 6 refreshes them; each refresh goes
 * only to fragments already added. initView must run before the fragments are first built and
 * before initData, since both read the values it assigns.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.InboundOrderBinding
import app.callback.ActionListener
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import app.warehouse.filter.ActivityObserver
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.model.DateRange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.startOfDay
import app.viewmodel.OnlyWareHouseViewModel
import app.viewmodel.submitterSelectCoroutine
import java.util.Date

class InboundOrderActivity : BaseActivity<InboundOrderBinding>()  {
    var orderId: Long? = null
    val viewModel: OnlyWareHouseViewModel by viewModel()
    val titles by lazy {arrayOf("待入库", "已入库")}
    /**
     * Reuses fragments the pager restored under its f0 and f1 tags after recreation, so no
     * duplicate is built; the lazy block captures orderId and selectedDate on first access.
     */
    val fragments by lazy {
        arrayOf(
            (supportFragmentManager.findFragmentByTag("f0") as? InboundOrderFragment)
                ?: InboundOrderFragment.newInstance(1,orderId,selectedDate),
            (supportFragmentManager.findFragmentByTag("f1") as? InboundOrderFragment)
                ?: InboundOrderFragment.newInstance(2,orderId,selectedDate)
        )
    }
    var selectedDate : Date? =null
    companion object {
        const val defaultPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice, which EventBus rejects with an exception.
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
    override fun createBinding() =
        InboundOrderBinding.inflate(layoutInflater)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        if (event.type== 6) {
            fragments.forEach {
                if (it.isAdded) {
                    it.onRefresh()
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        fragments.forEach {
            // Dates are set on every fragment, added or not, so one not yet shown starts with the
            // new range; only added ones are refreshed now.
            it.startDate = event.startDate
            it.endDate = event.endDate
            if (it.isAdded) {
                it.onRefresh()
            }
        }
    }
    override fun initData() {
        viewModel.filters.observe(this, ActivityObserver(this, 0))

        // orderId is 0 when the intent carried no extra, since getLongExtra falls back to its
        // default.
        viewModel.warehouseId = this.orderId
        viewModel.request { submitterSelectCoroutine(viewModel) }
    }
    override fun initView() {
        orderId = intent?.getLongExtra("key_extra",0)
        selectedDate = intent?.getSerializableExtra("key_date") as Date?
        binding?.run {
            viewPager2.adapter = object : FragmentStateAdapter(this@InboundOrderActivity) {
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount() = fragments.size
            }
            TabLayoutMediator(tabLayout, viewPager2,ActionListener(this@InboundOrderActivity, 8)).attach()

            // Without a given date, the range runs from the start of today until now.
            val endDate = selectedDate ?: Date()
            val startDate = selectedDate ?: endDate.startOfDay()
            // With a selected date both ends equal that date; otherwise, opened at 15:30, the
            // range ends at 15:30 on the same day.
            viewModel.startDate5 = selectedDate ?: startDate
            viewModel.endDate5 = endDate
            timeTextView.run {
                setStartTime(viewModel.startDate5)
                setEndTime(viewModel.endDate5)
                refreshText()
            }
        }
    }
}
