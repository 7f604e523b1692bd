/*
 * Lists a warehouse's stocktake records as a paged, refreshable list built on BaseListActivity.
 * initView sets the inventory flag and warehouse id on the view model, then binds the refresh view
 * to the adapter and to this activity as its refresh listener. initData observes the paged records
 * and the filter lists, then requests the operator list. loadData only hands the refresh view null
 * page data.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.OrderGoodsAdapter
import app.binding.WareHouseCheckRecordBinding
import app.callback.ItemClickHandler
import app.employee.PageResultObserver
import app.viewmodel.OnlyWareHouseViewModel
import app.viewmodel.recordOperatorSelect
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.RefreshBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.click.WarehouseObserver

/**
 * Stocktake records (盘仓记录) of one warehouse, the id coming from "key_extra"; the staff filter
 * reloads the list, a tapped record opens WareHouseCheckDetailActivity.
 */
class WareHouseCheckRecordActivity : BaseListActivity<WareHouseCheckRecordBinding, OnlyWareHouseViewModel>() {

    val viewModel: OnlyWareHouseViewModel by viewModel()

    /**
     * Built on first use, when initView passes it to the refresh view; every tap goes to a new
     * ItemClickHandler with kind 7, this adapter, this activity and the tapped position.
     */
    private val adapter by lazy {
        OrderGoodsAdapter(this).apply {
            itemClickListener = { position ->
                ItemClickHandler(this, this@WareHouseCheckRecordActivity, 7).onItemClick(position)
            }
        }
    }

    override fun createBinding(): WareHouseCheckRecordBinding =
        WareHouseCheckRecordBinding.inflate(layoutInflater)

    /**
     * Gives the base list activity the same Koin view model this screen observes, so both work on
     * one instance.
     */
    override fun createViewModel(): OnlyWareHouseViewModel = viewModel

    override fun initView() {
        viewModel.isInventoryMode = true
        // Without the extra no warehouse filter is sent.
        viewModel.warehouseId = intent?.takeIf { it.hasExtra("key_extra") }?.getLongExtra("key_extra", 0L)
        binding?.refreshView?.apply {
            setRefreshAdapter(adapter)
            // With this activity as the refresh listener, the refresh view's callbacks arrive
            // here.
            refreshListener = this@WareHouseCheckRecordActivity
        }
    }

    override fun initData() {
        observeViewModel(viewModel)
        // Paged records go to PageResultObserver kind 4 and the filter data to WarehouseObserver
        // kind 6; both are given this activity.
        viewModel.outboundOrders.observe(this, PageResultObserver(this, 4))
        viewModel.filters.observe(this, WarehouseObserver(this, 6))
        viewModel.request { viewModel.recordOperatorSelect() }
    }

    override fun loadData() {
        // The page data passed is null, so this call starts no request of its own.
        binding?.refreshView?.setPageData<RefreshBean>(null)
    }
}
