/*
 * Lists bill records for one store with keyword search and a date range, backed by
 * OrderListViewModel with caching on. The intent supplies the store and a date that initDateRange
 * turns into start and end. initData sends the store to the view model, observes orderList and the
 * shop filters, and launches the operator-filter coroutine request. Each keyword submit or
 * EventBus DateRange updates the view model and reloads the list; bus registration spans onCreate
 * to onDestroy.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.BillDetailAdapter
import app.callback.ItemClickHandler
import app.decoration.PaddingItemDecoration
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.StoreItemBean
import app.binding.WareHouseRecordBinding
import app.warehouse.model.DateRange
import java.util.Date
import com.lanmetor.warehouse.entity.RefreshBean
import app.ui.listeners.TextSubmitListener
import observer.DateRangeBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import app.viewmodel.OrderListViewModel
import app.viewmodel.recordOperatorSelectCoroutine
import app.employee.PageResultObserver
import ui.click.WarehouseObserver

class WareHouseRecordActivity : BaseListActivity<WareHouseRecordBinding, OrderListViewModel>(), TextSubmitListener {
    /**
     * 列表适配器
     */
    private val adapter by lazy {
        // Created lazily on the createTimeMode assignment; the click lambda runs with the adapter
        // as `this`, so ItemClickHandler gets the adapter, the activity and the clicked position.
        BillDetailAdapter(this).apply {
            itemClickListener = { position ->
                ItemClickHandler(this, this@WareHouseRecordActivity, 9).onItemClick(position)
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
    val viewModel by viewModel<OrderListViewModel>()

    /**
     * 列表实现时需要的辅助数据更新
     */
    override fun createViewModel(): OrderListViewModel = viewModel

    /** Reloads the list from the first page. */
    private fun refreshData() = onRefresh()

    /** The intent date range, as [initDateRange] resolves it. */
    private fun resolveDate(date: Date?, onStart: (Date) -> Unit, onEnd: (Date) -> Unit) =
        initDateRange(date, onStart, onEnd)

    override fun loadData() {
        binding?.refreshView?.setPageData<RefreshBean>(null)
    }

    /**
     * Called on the main thread for every DateRange posted while registered; the list reloads
     * once, after both bounds are copied.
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
            // Registering twice makes EventBus throw, hence the check.
            if (!isRegistered(this@WareHouseRecordActivity))
                register(this@WareHouseRecordActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().run {
            // Unregistering here stops events from reaching a destroyed activity.
            if (isRegistered(this@WareHouseRecordActivity))
                unregister(this@WareHouseRecordActivity)
        }
    }

    override fun createBinding(): WareHouseRecordBinding =
        WareHouseRecordBinding.inflate(layoutInflater)

    /**
     * selectedStore takes whatever initView left in storeItem, which is null if the extra was
     * missing.
     */
    override fun initData() {
        viewModel.apply {
            useCache = true
            selectedStore = storeItem
            // 请求的页面数据
            orderList.observe(this@WareHouseRecordActivity, PageResultObserver(this@WareHouseRecordActivity, 7))
            // 查询的门店
            // The "全部" entry is always first; three staff give four entries.
            shopFilters.observe(this@WareHouseRecordActivity, WarehouseObserver(this@WareHouseRecordActivity, 9))
            // 获取筛选数据
            request { recordOperatorSelectCoroutine(this) }
        }
    }

    override fun initView() {
        intent?.let {
            storeItem = it.getParcelableExtra("key_extra")
            // initDateRange gets null when the date extra is absent; a value of another type fails
            // the Date? cast. In the lambdas, `it` is the Date.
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
                setRefreshAdapter(adapter)
                refreshListener = this@WareHouseRecordActivity
                addItemDecoration(PaddingItemDecoration(left = 12.dp, top = 16.dp, right = 12.dp))
            }
            timeSelectorView.apply {
                // Fills the selector after the intent dates are resolved, so it opens on that
                // range.
                setStartTime(viewModel.startDate)
                setEndTime(viewModel.endDate)
                refreshText()
            }
        }
    }

    /**
     * Stores the keyword, null included, before reloading from the first page.
     */
    override fun onSubmit(keyword: String?) {
        viewModel.keyword = keyword
        refreshData()
    }
}
