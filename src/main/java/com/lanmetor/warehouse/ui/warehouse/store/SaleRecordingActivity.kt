/*
 * Hosts two SaleRecordFragment pages, order types 1 and 2, in a ViewPager2 with tabs, for the
 * store, starting tab and date passed in the intent. Each filter input (an EventBus DateRange
 * event, a channel spinner pick, a search submit) is written into every fragment's public fields.
 * Only fragments already added are refreshed; the others keep the values. EventBus registration
 * spans onCreate to onDestroy. The fragments array is lazy and captures storeItem and date when
 * first read, so initView reads the intent before setting the pager adapter.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.SaleRecordingBinding
import app.employee.PageResultObserver
import app.callback.DispatchingListener
import app.ui.listeners.TextSubmitListener
import app.viewmodel.EmployeeViewModel
import app.viewmodel.salesList
import app.widget.OnItemSelectListener
import app.warehouse.model.DateRange
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.ChannelHelper
import com.lanmetor.warehouse.entity.StoreItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * 销售记录
 * */
class SaleRecordingActivity : BaseActivity<SaleRecordingBinding>(), TextSubmitListener {

    private var storeItem: StoreItemBean? = null
    private var date: Date? = null
    private var fromType = DEFAULT_FROM

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        // Fragments not yet added still get the dates, so the values are in place when they load.
        fragments.forEach {
            it.startDate = event.startDate
            it.endDate = event.endDate
            if (it.isAdded) {
                it.onRefresh()
            }
        }
    }

    private val viewModel: EmployeeViewModel by viewModel()

    override fun onSubmit(text: String?) {
        fragments.forEach {
            it.keyword = text
            if (it.isAdded) {
                it.onRefresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check makes this call
        // safe to repeat.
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

    override fun createBinding() = SaleRecordingBinding.inflate(layoutInflater)

    override fun initData() {
        binding?.let {
            // fromType is a tab index: the default 0 selects the first page, type 1.
            it.tabLayout.getTabAt(fromType)?.select()
        }

        viewModel.employeeListLiveData.observe(this, PageResultObserver(this, 20))
        viewModel.request { viewModel.salesList(CallType.Finance.type) }
    }

    override fun initView() {
        intent?.let {
            storeItem = it.getParcelableExtra("key_extra")
            fromType = it.getIntExtra("key_from", fromType)
            date = it.getSerializableExtra("key_date") as Date?
        }
        // These locals only fill the time selector's display. The fragments derive their own range
        // from the same date through the factory argument.
        var startDate: Date? = null
        var endDate: Date? = null
        initDateRange(date, { startDate = it }, { endDate = it })
        binding?.let { binding ->
            binding.channelSpinner.run {
                this.bindItems(ChannelHelper.channelArr(), OnItemSelectListener<String> { index, selectedItem ->
                    this@SaleRecordingActivity.fragments.forEach {
                        // Every page gets the same channel code, mapped from the spinner position.
                        it.channelType = ChannelHelper.channelValue(index)
                        if (it.isAdded) {
                            it.onRefresh()
                        }
                    }
                })
            }
            binding.searchView.searchListener = this

            with(binding.timeSelector) {
                setStartTime(startDate)
                setEndTime(endDate)
                refreshText()
            }
            // Pages are served from the fragments array rather than created fresh, so field writes
            // from the filters land on the instances the pager shows.
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return this@SaleRecordingActivity.fragments[position]
                }

                override fun getItemCount(): Int {
                    return this@SaleRecordingActivity.fragments.size
                }
            }
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                DispatchingListener(this, 8)
            ).attach()
        }
    }

    companion object {
        const val DEFAULT_FROM = 0
    }

    /**
     * Labels follow fragments' order: index 0 is type 1 and index 1 is type 2.
     */
    val typeNames by lazy { arrayOf("现结", "赊账") }

    /**
     * After recreation, FragmentStateAdapter restores its pages under tags "f" plus the item id,
     * which by default is the position. Reusing those restored instances keeps filter writes
     * pointed at the fragments on screen instead of new, unattached copies.
     */
    val fragments by lazy {
        arrayOf(
            (supportFragmentManager.findFragmentByTag("f0") as? SaleRecordFragment)
                ?: SaleRecordFragment.factory.newInstance(1, storeItem, date),
            (supportFragmentManager.findFragmentByTag("f1") as? SaleRecordFragment)
                ?: SaleRecordFragment.factory.newInstance(2, storeItem, date)
        )
    }
}
