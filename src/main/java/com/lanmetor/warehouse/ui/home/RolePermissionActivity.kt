/*
 * Shows a home tab strip limited to the roles in the launching intent, and sends each tapped tab
 * to its module screen. initData reads the PermissionBean from the "key_from" extra and publishes
 * it on RolePermissionChecker. It then filters the full tab list through that bean and starts the
 * home banner request. initView registers this activity as the strip's click listener, so taps
 * arrive in onItemChosen.
 */
package com.lanmetor.warehouse.ui.home

import android.content.Intent
import app.binding.BannerTabBinding
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.BannerType
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.PermissionBean
import com.lanmetor.warehouse.entity.RolePermissionChecker
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.ui.operation.OperationHomeActivity
import com.lanmetor.warehouse.ui.report.ReportHomeActivity
import com.lanmetor.warehouse.ui.report.finance.FinanceHomeActivity
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreActivity
import app.ui.home.PurchaseViewModelHolder
import app.ui.listeners.ItemChooseListener
import observer.ObserverDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permission.TabPermission

class RolePermissionActivity : BaseActivity<BannerTabBinding>(), ItemChooseListener {
    companion object

    private var permission: PermissionBean? = null
    private val viewModel: PurchaseViewModelHolder by viewModel()

    override fun createBinding(): BannerTabBinding {
        return BannerTabBinding.inflate(layoutInflater)
    }

    override fun initData() {
        intent?.getLongExtra("key_extra", 0L)
        permission = intent?.getParcelableExtra("key_from")
        // The module screens' tab builders read the roles from the shared checker.
        RolePermissionChecker.permission = permission
        observeViewModel(viewModel)
        // When the intent carries no PermissionBean, showTabs is never called from here.
        permission?.let { permissionBean ->
            val tabList = RoleTypeHelper.getTab(false)
            // checkPermission receives the bean's role types and the full tab list, and the strip
            // displays whatever list it returns.
            binding?.tabList?.showTabs(RolePermissionChecker.checkPermission(permissionBean.types, tabList))
        }
        viewModel.liveData.observe(this, ObserverDispatcher(this, 6))
        // Asks for banners of the HomeBanner type; the response arrives through the liveData
        // observer registered just above.
        viewModel.requestBanner(BannerType.HomeBanner.type)
    }

    override fun initView() {
        binding?.tabList?.tabClickListener = this
    }

    /**
     * Each tab maps to one destination screen, and any tab not matched below is ignored.
     */
    override fun onItemChosen(tab: TabPermission) {
        when (tab) {
            TabPermission.Storage -> {
                // Storage first opens warehouse selection rather than a module home, passing fixed
                // values under key_extra and key_type.
                val chooseIntent = Intent(this, ChooseWareActivity::class.java)
                chooseIntent.putExtra("key_extra", 2)
                chooseIntent.putExtra("key_type", 0)
                startActivity(chooseIntent)
            }

            TabPermission.Wuliu -> {
                navigateTo(OperationHomeActivity::class.java)
            }

            TabPermission.Purchase -> {
                navigateTo(PurchaseHomeActivity::class.java)
            }

            TabPermission.Sale -> {
                navigateTo(StoreActivity::class.java)
            }

            // Finance opens as the accounting supervisor role with the finance call type. Each
            // extra is added only when its enum value is non-null, so FinanceHomeActivity must
            // cope with either extra being absent.
            TabPermission.Finance -> {
                val roleType = RoleType.AccountingSupervisor.type
                val callType = CallType.Finance.type
                val financeIntent = Intent(this, FinanceHomeActivity::class.java)
                if (roleType != null) {
                    financeIntent.putExtra("key_type", roleType)
                }
                if (callType != null) {
                    financeIntent.putExtra("key_from", callType)
                }
                startActivity(financeIntent)
            }

            TabPermission.Report -> {
                navigateTo(ReportHomeActivity::class.java)
            }

            else -> {}
        }
    }
}
