/*
 * Shows the lines of one stocktake order together with a confirm button that acts on it. The
 * launching intent carries the order under key_extra and an id under key_other. initData copies
 * both into the view model along with isRecordView, then starts observing it. inventoryDetail
 * pages go through PageResultObserver, and every requestState change both calls onRefresh and
 * passes to WarehouseObserver. launchActivity builds the same extras that the list screen adds by
 * hand.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.callback.ClickRouter
import app.adapter.OrderDetailAdapter3
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.widget.BottomConfirmView
import com.lanmetor.warehouse.widget.NormalTextView
import com.lanmetor.warehouse.widget.TitleBarView
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView
import app.binding.InventoryCheckDetailBinding
import app.decoration.PaddingItemDecoration
import app.widget.CommonUtils
import app.viewmodel.OnlyWareHouseViewModel
import app.employee.PageResultObserver
import android.content.Context
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.click.WarehouseObserver
import util.dp

/**
 * 盘点详情
 */
class InventoryCheckDetailActivity : BaseListActivity<InventoryCheckDetailBinding, OnlyWareHouseViewModel>() {
    /**
     * Koin view model, also returned by createViewModel so the base class uses this same instance.
     */
    val viewModel by viewModel<OnlyWareHouseViewModel>()
    @JvmField
    var orderDetail: OrderDetailBean? = null
    /**
     * Created when initView first reads value.
     */
    private val adapterLazy = lazy {
        OrderDetailAdapter3(this)
    }

    /**
     * Checks the required children in order, assigning id before each lookup so a failed lookup
     * names the missing view in the exception. Only the root, the confirm view, the list and the
     * title bar are kept, and the root must be a ConstraintLayout.
     */
    override fun createBinding(): InventoryCheckDetailBinding {
        val view = layoutInflater.inflate(2131427498, null, false)
        var id = 2131230864
        val confirmView = ViewBindings.findChildViewById<BottomConfirmView>(view, id)
        if (confirmView != null) {
            id = 2131230949
            if (ViewBindings.findChildViewById<NormalTextView>(view, id) != null) {
                id = 2131231174
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = 2131231550
                    val recyclerView = ViewBindings.findChildViewById<RefreshRecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = 2131231775
                        val titleBar = ViewBindings.findChildViewById<TitleBarView>(view, id)
                        if (titleBar != null) {
                            return InventoryCheckDetailBinding(view as ConstraintLayout, confirmView, recyclerView, titleBar)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        observeViewModel(viewModel)
        intent?.let { it ->
            orderDetail = it.getParcelableExtra("key_extra")
            // A missing key_other reads as 0, which is also what happens when launchActivity is
            // given a null id.
            val orderId = it.getLongExtra("key_other", 0)
            viewModel.warehouseId = orderId
        }
        // checkStatus is compared as a string. A null orderDetail, or any other status, keeps the
        // default button text.
        if (orderDetail?.checkStatus == "2") {
            //尾部按钮变更为查看盘点结果
            binding?.confirmView?.setConfirmText("查看盘点结果")
        }
        viewModel.isRecordView = true
        // May be null when the intent carried no order.
        viewModel.selectedOrder = orderDetail
        viewModel.inventoryDetail.observe(this, PageResultObserver(this, 3))
        // Any requestState value reloads the list, whatever it holds. The second observer added
        // below receives the same change.
        viewModel.requestState.observe(this) {
            onRefresh()
        }
        // A saved count closes the detail and has the stocktake list reload (kind 5: ChooseTypeEvent(7)).
        viewModel.requestState.observe(this, WarehouseObserver(this, 5))
    }

    override fun createViewModel() = viewModel

    override fun loadData() {
        //展示空白占位
        binding?.recyclerView?.showEmptyView(null)
    }

    override fun initView() {
        binding?.run {
            recyclerView.run {
                setRefreshAdapter(adapterLazy.value)
                addItemDecoration(
                    PaddingItemDecoration(
                        left = 12.dp,
                        top = 16.dp,
                        right = 12.dp,
                        bottom = 16.dp
                    )
                )
                refreshListener = this@InventoryCheckDetailActivity
            }
            confirmView.setOnConfirmListener(ClickRouter(this@InventoryCheckDetailActivity, 27))
        }
    }

    companion object {
        /**
         * A null id leaves key_other out, so the detail screen reads 0. A null order is put as a
         * null extra and read back as null.
         */
        fun launchActivity(context: Context, order: OrderDetailBean?, id: Long?) {
            context.startActivity(Intent(context, InventoryCheckDetailActivity::class.java).apply {
                putExtra("key_extra", order)
                id?.let { putExtra("key_other", it) }
            })
        }
    }

}
