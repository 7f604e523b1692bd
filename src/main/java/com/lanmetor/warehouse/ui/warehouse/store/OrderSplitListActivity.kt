/*
 * Lists sales records for a shop, with check marks, search and pull-to-refresh, on top of
 * BaseListActivity. The shop id comes from the launching intent. The search box sets the view
 * model's goodsName and refreshes the list. initData observes the view model's page results, and
 * createViewModel hands the same view model to the base class.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.content.Intent
import app.adapter.ItemClickHandler
import app.adapter.SalesListAdapter
import app.binding.SearchRefreshBinding
import app.decoration.PaddingItemDecoration
import observer.DateRangeBase
import app.ui.listeners.TextSubmitListener
import app.viewmodel.OrderSplitViewModel
import com.lanmetor.warehouse.base.BaseListActivity
import util.dp
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.warehouse.filter.ActivityObserver

/**
 * 订单拆分列表
 */
class OrderSplitListActivity: BaseListActivity<SearchRefreshBinding, DateRangeBase>(), TextSubmitListener {
    private val viewModel: OrderSplitViewModel by viewModel()
    private val listAdapter: Lazy<SalesListAdapter> = lazy {
        SalesListAdapter(this).apply {
            listener = ItemClickHandler(this, this@OrderSplitListActivity, 10)
        }
    }

    /**
     * The keyword, null included, replaces goodsName before the list is refreshed.
     */
    override fun onSubmit(keyword: String?) {
        viewModel.goodsName = keyword
        onRefresh()
    }

    override fun initData() {
        intent?.let {
            // A missing extra gives shop id 0.
            viewModel.shopId = it.getLongExtra("key_extra", 0L)
        }

        viewModel.run {
            pageResult.observe(this@OrderSplitListActivity, ActivityObserver(this@OrderSplitListActivity, 15))
        }
    }

    override fun loadData() {
        binding?.refreshList?.showLoading()
    }

    /**
     * Refreshes with the current filters; shopId is read only in initData, so extras in the new
     * intent are not applied.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        onRefresh()
    }

    override fun createViewModel(): DateRangeBase = viewModel

    override fun createBinding(): SearchRefreshBinding = SearchRefreshBinding.inflate(layoutInflater)

    override fun initView() {
        val listAdapter = listAdapter.value

        // Makes the rows show their check state.
        listAdapter.showCheck = true
        binding?.run {
            refreshList.apply {
                refreshListener = this@OrderSplitListActivity
                setRefreshAdapter(listAdapter)
                addItemDecoration(
                    PaddingItemDecoration(
                        12.dp,
                        16.dp,
                        12.dp
                    )
                )
            }

            searchView.searchListener = this@OrderSplitListActivity
        }
    }
}
