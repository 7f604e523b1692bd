/*
 * Shows a store's management screen: it loads the store detail for the id taken from the intent,
 * shows a grid of store-manager tabs, and opens other screens when a tab is chosen. initData reads
 * storeId from the "key_extra" long extra and triggers the first load. The EventBus subscription
 * is registered in onCreate and removed in onDestroy. While registered, it reloads the same detail
 * whenever a ChooseTypeEvent with type 9 arrives.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.content.Intent
import android.os.Bundle
import app.binding.StoreManagerBinding
import app.decoration.GridSpacingItemDecoration
import util.dp
import app.ui.listeners.ItemChooseListener
import app.viewmodel.StoreViewModel
import app.warehouse.filter.ActivityObserver
import app.warehouse.model.ChooseTypeEvent
import app.permission.TabPermission
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreManagerActivity : BaseActivity<StoreManagerBinding>(), ItemChooseListener {
    companion object {
        /**
         * Default passed to getLongExtra, so a missing extra gives storeId 0 rather than null.
         */
        private const val NO_ID = 0L
    }

    private val storeViewModel: StoreViewModel by viewModel()
    /**
     * Stays null until initData runs, and stays null after it if the activity has no intent.
     */
    public var storeId: Long? = null

    override fun onItemChosen(
        tab: TabPermission
    ) {
        when (tab) {

            TabPermission.PURCHASE_MANAGER -> {
                // The purchase tab only opens AddWareActivity once the store detail has loaded;
                // while that LiveData holds null, the tap does nothing.
                if (storeViewModel.storeDetail.value != null) {
                    val intent = Intent(this, AddWareActivity::class.java)
                    intent.putExtra("key_extra", EmployeeShowType.AddStore.type)
                    storeId?.let { intent.putExtra("KEY_WAREHOUSEID", it) }
                    startActivity(intent)
                }
            }
            TabPermission.STAFF_MANAGER -> {
                val intent = Intent(this, EmployeeListActivity::class.java)
                // Opens the employee list filtered to the Seller role and the ManagerSeller show
                // type, scoped to this store's id.
                intent.putExtra("key_extra", EmployeeRequestBean(
                        false,
                        false,
                        RoleType.Seller.type,
                        EmployeeShowType.ManagerSeller.type,
                        storeId, null, true, true))
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: ChooseTypeEvent) {
        // Only type 9 triggers a reload; every other ChooseTypeEvent value is ignored here.
        if (event.type == 9) {
            storeViewModel.loadStoreDetail(storeId)
        }
    }

    override fun createBinding(): StoreManagerBinding = StoreManagerBinding.inflate(layoutInflater)

    override fun initData() {
        storeId = intent?.getLongExtra("key_extra", NO_ID)

        observeViewModel(storeViewModel)

        storeViewModel.storeDetail.observe(this, ActivityObserver(this, 22))
        storeViewModel.loadStoreDetail(storeId)
    }

    override fun initView() {
        binding?.tabRecyclerView?.apply {
            tabClickListener = this@StoreManagerActivity
            // The tabs are laid out three per row, with 12dp spacing on each axis and at the
            // edges.
            addItemDecoration(GridSpacingItemDecoration(3,
                    12.dp(),
                    12.dp(),
                    12.dp()))
        }?.showTabs(RoleTypeHelper.getStoreManagerTab())
    }
}
