package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.BillDetailAdapter
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.StoreItemBean
import app.binding.WareHouseOutRecordBinding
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

class WareHouseOutRecordActivity : BaseListActivity<WareHouseOutRecordBinding>(), TextSubmitListener {
    /**
     * 列表适配器
     */
    private val adapter by lazy {
        BillDetailAdapter(this).apply {
            clickHandler = { position ->
                WareHouseOrderDetailActivity.start(this@WareHouseOutRecordActivity, getItem(position))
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

    /**
     * On failure the list still gets a call, with null in place of page data.
     */
    override fun onRequestFailed() {
        binding?.refreshRecyclerView?.refreshAddData(null)
    }

    /**
     * Runs on the main thread whatever thread posted the event. Both dates are set before
     * refreshing so the request uses the new range.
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
            // EventBus throws if the same subscriber is registered twice, so registration is
            // checked first.
            if (!isRegistered(this@WareHouseOutRecordActivity))
                register(this@WareHouseOutRecordActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().run {
            // Unregistering drops the bus's reference to this activity once it is destroyed.
            if (isRegistered(this@WareHouseOutRecordActivity))
                unregister(this@WareHouseOutRecordActivity)
        }
    }

    override fun createBinding(): WareHouseOutRecordBinding =
        WareHouseOutRecordBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.apply {
            useCache = false
            // This copies storeItem, so the intent extras must already be read when this runs.
            selectedStore = storeItem
            // 请求的页面数据
            itemList.observe(this@WareHouseOutRecordActivity) {
                binding?.refreshRecyclerView?.apply {
                    refreshAddData(it)
                }
            }
            // 本子类的筛选数据
            warehouseFilters.observe(this@WareHouseOutRecordActivity) {
                binding?.statusSpinner?.apply {
                    // The "全部" entry with id -1 always comes first, even for an empty list; two
                    // filters give three entries.
                    data = listOf(Pair(-1, "全部")) + it.map { item -> Pair(item.id, item.getNameOrTel()) }
                }
            }
            // 查询的门店
            statusFilters.observe(this@WareHouseOutRecordActivity) {
                binding?.warehouseSpinner?.apply {
                    data = listOf(Pair(-1, "全部")) + it.map { item -> Pair(item.id, item.name) }
                }
            }
            // 获取筛选数据
            loadOutOperators()
            loadShopFilters()
        }
    }

    override fun initView() {
        intent?.let {
            storeItem = it.getParcelableExtra("key_extra")
            // A missing "key_date" extra gives null; an extra of another type throws
            // ClassCastException.
            resolveDate(it.getSerializableExtra("key_date") as Date?,
                { viewModel.startDate = it },
                { viewModel.endDate = it })
        }
        // 本页面状态
        adapter.timeMode = true
        binding?.apply {
            searchView.apply {
                searchListener = this@WareHouseOutRecordActivity
            }
            refreshRecyclerView.apply {
                refreshAdapter = adapter
                refreshListener = this@WareHouseOutRecordActivity
                addItemDecoration(PaddingItemDecoration(left = dp(12), right = dp(12), space = dp(16)))
            }
            // Filled after the intent dates are resolved so the selector shows that range.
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
