/*
 * Shows one store's bill entries as a searchable, date-filtered paged list, with
 * OrderListViewModel holding the query state. initView reads the store and start date from the
 * intent into the view model, then wires the search box, refresh list and time selector. initData
 * hands the store to the view model, observes its list and filter data, and starts the filter
 * requests. Search submits and DateRange events from the default EventBus write into the view
 * model and reload from page one.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.BillDetailAdapter
import app.callback.ItemClickHandler
import app.decoration.PaddingItemDecoration
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.StoreItemBean
import app.binding.WareHouseOutRecordBinding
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
import app.viewmodel.outOperatorSelect
import app.viewmodel.HouseRecordShopFilterLoader
import app.employee.PageResultObserver
import app.warehouse.filter.ActivityObserver
import ui.click.WarehouseObserver

class WareHouseOutRecordActivity : BaseListActivity<WareHouseOutRecordBinding, OrderListViewModel>(), TextSubmitListener {
    /**
     * 列表适配器
     */
    private val adapter by lazy {
        // Built on first use, which is the separateMode assignment in initView; inside apply
        // `this` is the adapter, so each click passes the adapter, this activity and the position
        // to ItemClickHandler.
        BillDetailAdapter(this).apply {
            itemClickListener = { position ->
                ItemClickHandler(this, this@WareHouseOutRecordActivity, 8).onItemClick(position)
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

    /**
     * Pushes a null RefreshBean page into the list view instead of sending a request from here.
     */
    override fun loadData() {
        binding?.recyclerView?.setPageData<RefreshBean>(null)
    }

    /**
     * MAIN delivery keeps the view model and list updates on the UI thread whoever posts the
     * event; both dates are set before a single reload.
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
            // EventBus throws when a subscriber registers twice, so the check guards a repeated
            // onCreate.
            if (!isRegistered(this@WareHouseOutRecordActivity))
                register(this@WareHouseOutRecordActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().run {
            if (isRegistered(this@WareHouseOutRecordActivity))
                unregister(this@WareHouseOutRecordActivity)
        }
    }

    override fun createBinding(): WareHouseOutRecordBinding =
        WareHouseOutRecordBinding.inflate(layoutInflater)

    /**
     * The view model only gets a store if initView has already read the intent extra; otherwise
     * selectedStore is null.
     */
    override fun initData() {
        viewModel.apply {
            useCache = false
            selectedStore = storeItem
            // 请求的页面数据
            itemList.observe(this@WareHouseOutRecordActivity, ActivityObserver(this@WareHouseOutRecordActivity, 3))
            // 本子类的筛选数据
            // The "全部" entry always comes first; two filters give three entries.
            warehouseFilters.observe(this@WareHouseOutRecordActivity, PageResultObserver(this@WareHouseOutRecordActivity, 6))
            // 查询的门店
            shopFilters.observe(this@WareHouseOutRecordActivity, WarehouseObserver(this@WareHouseOutRecordActivity, 8))
            // 获取筛选数据
            request { outOperatorSelect() }
            request { HouseRecordShopFilterLoader(this).load() }
        }
    }

    override fun initView() {
        intent?.let {
            // With no extra, storeItem stays null; an absent date casts to null for initDateRange,
            // and a non-Date value would throw ClassCastException. In the two lambdas, `it` is the
            // resolved Date, not the intent.
            storeItem = it.getParcelableExtra("key_extra")
            resolveDate(it.getSerializableExtra("key_date") as Date?,
                { viewModel.startDate = it },
                { viewModel.endDate = it })
        }
        // 本页面状态
        adapter.separateMode = true
        binding?.apply {
            searchView.apply {
                searchListener = this@WareHouseOutRecordActivity
            }
            refreshRecyclerView.apply {
                setRefreshAdapter(adapter)
                refreshListener = this@WareHouseOutRecordActivity
                addItemDecoration(PaddingItemDecoration(left = 12.dp, top = 16.dp, right = 12.dp))
            }
            timeSelectorView.apply {
                setStartTime(viewModel.startDate)
                setEndTime(viewModel.endDate)
                refreshText()
            }
        }
    }

    override fun onSubmit(keyword: String?) {
        viewModel.keyword = keyword
        refreshData()
    }
}
