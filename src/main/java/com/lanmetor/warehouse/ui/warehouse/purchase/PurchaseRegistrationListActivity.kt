/*
 * Lists the shopping cart and lets the user choose a supplier for the purchase. The chosen
 * supplier arrives as an EventBus SupplierVo event, which is shown by name and kept in the view's
 * tag. initData attaches observers to the view model's LiveData and then requests the cart list.
 * Events are received only between registration in onCreate and unregistration in onDestroy.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.ClickActionListener
import app.binding.PurchaseRegistrationBinding
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import app.ui.listener.ActivityClickListener
import app.warehouse.filter.ActivityObserver
import ui.click.WarehouseObserver
import util.dp

import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.SupplierVo
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseRegistrationListActivity : BaseActivity<PurchaseRegistrationBinding>() {
    companion object {
        const val defaultIndex: Int = 0
    }

    val viewModel: PurchaseViewModel by viewModel()

    /**
     * Keeps the whole supplier object in the tag, not just the name, and does nothing if the
     * binding is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSupplier(event: SupplierVo) {
        binding?.supplierName?.let {
            it.tag = event
            it.text = event.supplierName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createBinding() = PurchaseRegistrationBinding.inflate(layoutInflater)


    override fun initData() {

        viewModel.purchaseRegistered.observe(this, ActivityObserver(this, 7))
        viewModel.redisCatFlag.observe(this, PageResultObserver(this, 12))
        viewModel.redisShoppingCat.observe(this, WarehouseObserver(this, 14))
        // The observers are attached before the load starts, so the cart list result reaches
        // WarehouseObserver.
        viewModel.getRedisShoppingCatList()

    }

    override fun initView() {

        observeViewModel(viewModel)
        binding?.let {
            it.supplierName.setOnClickListener(ActivityClickListener(this,3))
            val recyclerviewScrap = it.cartRecycler
            recyclerviewScrap.layoutManager = LinearLayoutManager(this)
            // The first three values are converted with dp(); the last two are passed
            // unconverted.
            recyclerviewScrap.addItemDecoration(
                PaddingItemDecoration(
                    12.dp(), 16.dp(), 12.dp(), 0, 24
                )
            )


            it.actionText.setOnClickListener(ClickActionListener(this,29))


        }

    }


}
