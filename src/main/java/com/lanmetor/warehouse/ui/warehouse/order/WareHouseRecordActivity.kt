package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.BillDetailAdapter
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.StoreItemBean
import app.binding.WareHouseRecordBinding
import app.warehouse.model.DateRange
import java.util.Date
import app.ui.listeners.TextSubmitListener
import observer.DateRangeBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import app.viewmodel.OrderListViewModel

class WareHouseRecordActivity : BaseListActivity<WareHouseRecordBinding>(), TextSubmitListener {
    /**
     * 列表适配器
     */
    private val adapter by lazy {
        BillDetailAdapter(this).apply {
            clickHandler = { position ->
                WareHouseOrderDetailActivity.start(this@WareHouseRecordActivity, getItem(position))
            }
        }
    }

    /**
     * 传递过来的门店信息
     */
    var storeItem: StoreItemBean? = null

    /**
     * 子类使用的数据
     */
    private val viewModel by viewModel<OrderListViewModel>()

    /**
     * 列表实现时需要的辅助数据更新
     */
    override val dateRangeBase: DateRangeBase
        get() = viewModel

    override fun onRequestFailed() {
        binding?.refreshRecyclerView?.refreshAddData(null)
    }

    /**
     * Runs on the main thread whatever thread posted the event. Both dates change before the
     * refresh, so the request sees the new pair.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        viewModel.startDate = event.startDate
        viewModel.endDate = event.endDate
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().run {
            // EventBus throws on a second register of the same subscriber, hence the check.
            if (!isRegistered(this@WareHouseRecordActivity))
                register(this@WareHouseRecordActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().run {
            // Unregistering drops the bus's reference to this destroyed activity.
            if (isRegistered(this@WareHouseRecordActivity))
                unregister(this@WareHouseRecordActivity)
        }
    }

    override fun createBinding(): WareHouseRecordBinding =
        WareHouseRecordBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.apply {
            useCache = true
            // This copies storeItem, so the intent extras must already be parsed here.
            selectedStore = storeItem
            // 请求的页面数据
            orderList.observe(this@WareHouseRecordActivity) {
                binding?.refreshRecyclerView?.apply {
                    refreshAddData(it)
                }
            }
            // 查询的门店
            shopFilters.observe(this@WareHouseRecordActivity) {
                binding?.warehouseSpinner?.apply {
                    // The "全部" entry with id -1 is always first; three shops give four entries.
                    data = listOf(Pair(-1, "全部")) + it.map { item -> Pair(item.id, item.name) }
                }
            }
            // 获取筛选数据
            loadRecordOperators()
        }
    }

    override fun initView() {
        intent?.let {
            storeItem = it.getParcelableExtra("key_extra")
            // A missing "key_date" extra yields null; an extra of another type throws
            // ClassCastException.
            resolveDate(it.getSerializableExtra("key_date") as Date?,
                { viewModel.startDate = it },
                { viewModel.endDate = it })
        }
        // 本页面状态
        adapter.createTimeMode = true
        binding?.apply {
            searchView.apply {
                searchListener = this@WareHouseRecordActivity
            }
            refreshRecyclerView.apply {
                refreshAdapter = adapter
                refreshListener = this@WareHouseRecordActivity
                addItemDecoration(PaddingItemDecoration(left = dp(12), right = dp(12), space = dp(16)))
            }
            // Filled after the intent dates are resolved so the selector shows them.
            timeSelectorView.apply {
                startTime = viewModel.startDate
                endTime = viewModel.endDate
                refreshText()
            }
        }
    }

    override fun onSubmit(keyword: String?) {
        viewModel.keyword = keyword
        refreshData()
    }
}
