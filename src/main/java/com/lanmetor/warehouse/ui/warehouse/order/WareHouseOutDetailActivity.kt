/*
 * Shows one outbound order's detail: two ids from the launching intent feed a request on
 * OrderListViewModel, whose outHouseDetail result goes to a WarehouseObserver, while initView
 * prepares a vertical list backed by BillDetailAdapter.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.BillDetailAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.WareHouseOutDetailBinding
import ui.click.WarehouseObserver
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.OrderListViewModel
import app.viewmodel.outWarehousingDetailCoroutine

class WareHouseOutDetailActivity : BaseActivity<WareHouseOutDetailBinding>() {

    override fun createBinding(): WareHouseOutDetailBinding = WareHouseOutDetailBinding.inflate(layoutInflater)

    private val viewModel: OrderListViewModel by viewModel()
    val adapter by lazy { BillDetailAdapter(this) }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.outHouseDetail.observe(this, WarehouseObserver(this,7))
        // With a null intent no request is sent; a missing extra is passed as 0L.
        intent?.let {
            viewModel.request(true) { outWarehousingDetailCoroutine(viewModel, it.getLongExtra(
                "key_extra", 0L), it.getLongExtra("key_other", 0L)) }
        }
    }

    override fun initView() {

        adapter.numberMode = true
        // If binding is null, the list gets no adapter or layout manager.
        binding?.let {
            it.recyclerView.let {recyclerView->
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(this)
            }
        }
    }

    companion object
}
