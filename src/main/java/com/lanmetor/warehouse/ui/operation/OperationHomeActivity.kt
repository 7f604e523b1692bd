/*
 * Shows the operation tabs that RoleTypeHelper.getOperationTab() returns and sends each chosen tab
 * to its screen. initView registers the activity as the tab click listener, and onItemChosen then
 * handles each tap. The finance report opens by route with an optional type parameter. Operation
 * staff opens EmployeeListActivity with a request bean. Operation insight opens
 * CostSettingActivity.
 */
package com.lanmetor.warehouse.ui.operation

import android.content.Intent
import app.binding.TabListBinding
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeSearchStatus
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity
import openid.client.ImageLoadUtil
import app.ui.listeners.ItemChooseListener
import app.session.UserSession
import app.permission.TabPermission

class OperationHomeActivity : BaseActivity<TabListBinding>(), ItemChooseListener {

    override fun createBinding(): TabListBinding = TabListBinding.inflate(layoutInflater)

    override fun initView() {
        // If the binding is null, no tabs are shown and no listener is set.
        binding?.tabList?.let {
            it.tabClickListener = this
            it.showTabs(RoleTypeHelper.getOperationTab())
        }
    }

    override fun initData() {}

    override fun onItemChosen(tab: TabPermission) {
        when (tab) {
            TabPermission.FinanceReportTab -> {
                // The type may be null. The let below skips the key_type entry in that case, so
                // the route opens without it.
                val callType = CallType.Finance.type
                ImageLoadUtil.navigate(
                    this@OperationHomeActivity,
                    "zfj://warehouse.com/app/report/saleReport"
                ) { map ->
                    callType?.let {
                        map["key_type"] = callType.toString()
                    }
                }
            }
            TabPermission.OperationStaff -> {
                // The role filter depends on the session: a boss gets the BOSS role and anyone
                // else gets OperationsManager. Either way, employees of every search status are
                // requested.
                val requestBean = EmployeeRequestBean(
                    false,
                    false,
                    if (UserSession.isBoss) RoleType.BOSS.type else RoleType.OperationsManager.type,
                    EmployeeShowType.BossOrOperationsManager.type,
                    null, null, false, false,
                    status = EmployeeSearchStatus.All.type
                )
                val intent = Intent(this@OperationHomeActivity, EmployeeListActivity::class.java).apply {
                    // The bean travels as an intent extra under key_extra, so it must be a type
                    // that Intent.putExtra can carry.
                    putExtra("key_extra", requestBean)
                }
                startActivity(intent)
            }
            // Tabs other than these three fall through to the empty else branch and do nothing.
            TabPermission.OperationInsightTab -> {
                navigateTo(CostSettingActivity::class.java)
            }
            else -> {}
        }
    }
}
