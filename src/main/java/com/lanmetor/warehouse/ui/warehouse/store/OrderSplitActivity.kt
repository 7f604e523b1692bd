/*
 * Shows a bottom-bar page that splits an order's goods across stores, fed by a view model and by
 * SplitStoreRecord events from EventBus. The activity registers for events in onCreate and
 * unregisters in onDestroy. Each event is stored as the current record and either republishes
 * cached split stores or loads them. initData attaches observers to the view model's LiveData and
 * requests the goods for the order id that initView reads.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.os.Bundle
import handler.ConfirmHandler
import app.binding.BottomBarBinding
import app.employee.PageResultObserver
import app.viewmodel.orderGoods
import app.viewmodel.OrderSplitStoreListLoader
import app.viewmodel.OrderSplitViewModel
import app.warehouse.model.SplitStoreRecord
import app.warehouse.filter.ActivityObserver
import com.lanmetor.warehouse.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.click.WarehouseObserver

/**
 * 订单拆分
 */
class OrderSplitActivity : BaseActivity<BottomBarBinding>() {
    val viewModel: OrderSplitViewModel by viewModel()

    // 订单id
    private var orderId: Long? = null

    /**
     * The last record received by chooseType; null until the first event.
     */
    @JvmField
    var currentEvent: SplitStoreRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard avoids registering twice, which EventBus rejects; chooseType is the subscriber
        // method that registration requires.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: SplitStoreRecord) {
        currentEvent = event
        viewModel.run {
            val splitType = event.storeId
            val productId = event.parentId
            // Cached lists are keyed by the product id as a string, so a repeated record for the
            // same product republishes the cached value without a new load.
            if (splitStoreCache.containsKey("$productId")) {
                splitStores.value = splitStoreCache.getOrDefault("$productId", null)
            } else {
                request(true) { OrderSplitStoreListLoader(this, splitType, productId).load() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createBinding(): BottomBarBinding = BottomBarBinding.inflate(layoutInflater)

    override fun initData() {
        with(viewModel) {
            observeViewModel(this)

            requestState.observe(this@OrderSplitActivity, WarehouseObserver(this@OrderSplitActivity, 16))
            splitStores.observe(this@OrderSplitActivity, ActivityObserver(this@OrderSplitActivity, 14))
            carItems.observe(this@OrderSplitActivity, PageResultObserver(this@OrderSplitActivity, 17))

            request(true) { orderGoods(orderId) }
        }
    }

    override fun initView() {
        // A missing extra yields 0L; orderId stays null only when there is no intent.
        orderId = intent?.getLongExtra("key_extra", 0L)

        binding?.run {
             bottomConfirm.setOnConfirmListener(ConfirmHandler(this, this@OrderSplitActivity, 8))
        }
    }
}
