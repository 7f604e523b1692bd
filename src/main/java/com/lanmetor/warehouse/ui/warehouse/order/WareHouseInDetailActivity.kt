/*
 * Shows one inbound order: the id taken from the launching intent drives a detail request on
 * OrderListViewModel, whose orderDetail result a PageResultObserver renders.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import androidx.viewbinding.ViewBinding
import app.binding.WareHouseInDetailBinding
import com.lanmetor.warehouse.base.BaseActivity
import app.employee.PageResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.OrderListViewModel
import app.viewmodel.requestDetailJob

class WareHouseInDetailActivity:BaseActivity<WareHouseInDetailBinding>() {
    override fun createBinding(): WareHouseInDetailBinding = WareHouseInDetailBinding.inflate(layoutInflater)

    private var orderId:Long? = null
    private val viewModel: OrderListViewModel by viewModel()

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.orderDetail.observe(this, PageResultObserver(this, 5))
        // Reads orderId only when it runs, so initView must already have set it; a missing extra
        // gives 0L, and a null intent leaves it null.
        viewModel.request(true) { requestDetailJob(viewModel, orderId) }
    }

    override fun initView() {
        orderId = intent?.getLongExtra("key_extra", 0L)
    }

    companion object
}
