/*
 * Lists shops on a refreshable list screen, with StoreViewModel serving as the screen's
 * DateRangeBase. initView binds the adapter, spacing and confirm button to the refresh list, and
 * initData observes storeItems and shows the confirm bar only when RolePermissionChecker allows
 * adding. A ChooseTypeEvent received over EventBus while the screen is registered resets the view
 * model.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import app.adapter.StoreListAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.callback.ItemClickHandler
import app.ui.listener.PageActionClickListener
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.RolePermissionChecker
import app.binding.RefreshConfirmBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import observer.DateRangeBase
import app.employee.PageResultObserver
import util.dp
import app.viewmodel.StoreViewModel

/**
 * @description 店铺列表
 */
class StoreActivity : BaseListActivity<ViewBinding, DateRangeBase>() {

    /**
     * Created lazily the first time initView passes it to the refresh list.
     */
    val listAdapter by lazy {
        StoreListAdapter(this).apply {
            listener = ItemClickHandler(this, this@StoreActivity, 14)
        }
    }
    val viewModel23 by viewModel<StoreViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only shows the list's empty view and requests nothing; rows come through the storeItems
     * observer set in initData.
     */
    override fun loadData() {
        binding.run {
            if (this is RefreshConfirmBinding) {
                refreshList.showEmptyView(null)
            }
        }
    }

    /**
     * Returns the same instance that initData observes, so the base class and this screen share
     * one view model.
     */
    override fun createViewModel(): DateRangeBase = viewModel23

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(data: ChooseTypeEvent) {
        // Events with any type other than 1 are ignored.
        if (data.type == 1) {
            viewModel23.reset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check stops a second registration of the same instance.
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

    override fun initData() {
        viewModel23.run {
            storeItems.observe(
                this@StoreActivity,
                PageResultObserver(this@StoreActivity, 23)
            )
        }

        binding.run {
            if (this is RefreshConfirmBinding) {
                // Sets visibility once in initData, so a change in permission shows up only when
                // the screen is created again.
                bottomConfirm.isVisible = RolePermissionChecker.showAddPermission()
            }
        }
    }

    override fun initView() {
        binding.run {
            if (this is RefreshConfirmBinding) {
                // The screen itself receives this list's refresh callbacks.
                refreshList.refreshListener = this@StoreActivity
                refreshList.setRefreshAdapter(listAdapter)
                refreshList.addItemDecoration(
                    PaddingItemDecoration(
                        left = 12.dp,
                        top = 16.dp,
                        right = 12.dp,
                        lastBottom = 16.dp
                    )
                )
                bottomConfirm.setOnConfirmListener(
                    PageActionClickListener(
                        this@StoreActivity,
                        7
                    )
                )
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return RefreshConfirmBinding.inflate(layoutInflater)
    }
}
