/*
 * Shows the items of a bill passed in through the intent as a padded vertical list, and hands the
 * confirm button and the view model's request state to shared handlers. initView stores the bill
 * in billDetail and initData fills the adapter from it, so the list is only filled when initView
 * has already run.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.ClickDispatcher
import app.adapter.OrderDetailAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AddInboundOrderBinding
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.BillDetail
import app.decoration.PaddingItemDecoration
import ui.click.WarehouseObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import openid.client.KotlinIntrinsics.dpToPx
import app.viewmodel.OnlyWareHouseViewModel

class AddInboundOrderActivity : BaseActivity<AddInboundOrderBinding>() {
    val viewModel: OnlyWareHouseViewModel by viewModel()
    val adapter by lazy { OrderDetailAdapter(this) }
    var billDetail: BillDetail? = null

    companion object {
        const val defaultCode = 0
    }
    override fun createBinding() =
        AddInboundOrderBinding.inflate(layoutInflater)

    override fun initData() {
        // A missing extra leaves billDetail null, so the list stays empty instead of failing.
        billDetail?.let {
            adapter.submitNonNullItems(it.billDetails)
        }
        observeViewModel(viewModel)
        viewModel.requestState.observe(this, WarehouseObserver(this, 4))
    }
    override fun initView() {
        billDetail = intent.getParcelableExtra("key_extra")
        binding?.run {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@AddInboundOrderActivity)
            // Padding is converted from dp so spacing scales with screen density.
            recyclerView.addItemDecoration(PaddingItemDecoration(dpToPx(12), dpToPx(16), dpToPx(12)))
            bottomView.setOnConfirmListener(ClickDispatcher(this@AddInboundOrderActivity, 29))
        }
    }
}
