/*
 * Shows one inbound order's details in two lists and can reload them while the screen is open.
 * initView reads the order id from the launch intent and configures both adapters. initData then
 * observes the view model's billDetail and starts an OnlyWareHouseInDetailJob for that id. The
 * activity is on the default EventBus from onCreate to onDestroy, so a ChooseTypeEvent of type 6
 * reruns the same job. New results reach the screen through the same billDetail observer.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.ClickActionListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BillDetailAdapter
import app.binding.InboundOrderDetailBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.filter.ActivityObserver
import util.dp
import app.viewmodel.OnlyWareHouseInDetailJob
import app.viewmodel.OnlyWareHouseViewModel
import app.warehouse.model.ChooseTypeEvent
import com.lanmetor.warehouse.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboundOrderDetailActivity : BaseActivity<InboundOrderDetailBinding>() {

    val viewModel: OnlyWareHouseViewModel by viewModel()

    val itemAdapter: BillDetailAdapter by lazy {
        BillDetailAdapter(this)
    }

    val otherAdapter: BillDetailAdapter by lazy {
        BillDetailAdapter(this)
    }

    @JvmField
    var orderId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check keeps a second register call from throwing if this instance is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()

        // Unregistering here stops events from reaching the activity and calling the view model
        // after it is gone.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createBinding(): InboundOrderDetailBinding =
        InboundOrderDetailBinding.inflate(layoutInflater)

    override fun initData() {
        observeViewModel(viewModel)
        // The observer is attached before the request below is started.
        viewModel.billDetail.observe(this, ActivityObserver(this, 1))
        // The job reads orderId, which initView fills from the intent.
        viewModel.request(true) { OnlyWareHouseInDetailJob(viewModel, orderId).run() }
    }

    override fun initView() {
        // getLongExtra returns 0L when the extra is missing, so launching with a null id gives
        // orderId 0 rather than null.
        orderId = intent?.getLongExtra("key_extra", 0L)
        itemAdapter.awaitFirstMode = true
        otherAdapter.secondaryTimeMode = true

        binding?.apply {
            itemList.apply {
                adapter = itemAdapter
                layoutManager = LinearLayoutManager(this@InboundOrderDetailActivity)
                addItemDecoration(PaddingItemDecoration(top = 10.dp))
            }

            otherList.apply {
                adapter = otherAdapter
                layoutManager = LinearLayoutManager(this@InboundOrderDetailActivity)
                addItemDecoration(PaddingItemDecoration(top = 10.dp))
            }

            confirmView.setOnConfirmListener(ClickActionListener(this@InboundOrderDetailActivity, 27))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        // Every other event type is ignored.
        if (event.type == 6){
            viewModel.request(true) { OnlyWareHouseInDetailJob(viewModel, orderId).run() }
        }
    }

    companion object {
        /**
         * A null id adds no extra, and the screen then loads with orderId 0.
         */
        fun launchActivity(context: Context, id: Long?) {
            context.startActivity(Intent(context, InboundOrderDetailActivity::class.java).apply {
                id?.let { putExtra("key_extra", it) }
            })
        }
    }
}
