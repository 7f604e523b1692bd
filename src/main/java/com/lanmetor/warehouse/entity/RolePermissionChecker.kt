/*
 * Decides which tabs a user may see by switching on the enable flag of RoleTypeBean entries
 * according to role type ids. Role ids come either from permission.types or from the
 * comma-separated staffIdentity string. Both paths end in the same checkPermission(types, tabs)
 * call. Each role maps to a fixed TabPermission list that is built on first use and kept in a
 * private field, while BOSS or OperationsManager turn on every tab passed in. Callers set
 * permission or staffIdentity before asking for tabs, since both are read at call time.
 */
package com.lanmetor.warehouse.entity

import app.permission.TabPermission

object RolePermissionChecker {
    /**
     * Read at each call of showAddPermission and checkPermission(tabs); null means no role is
     * applied and the tabs come back as passed in.
     */
    var permission: PermissionBean? = null

    /**
     * Parsed anew on every checkPermissionInStore call, so changing it takes effect on the next
     * tab build without any reset.
     */
    var staffIdentity: String? = null

    /**
     * Role caches: each stays empty until its builder function first runs, then is reused for
     * every later check.
     */
    private val buyerList = ArrayList<TabPermission>()

    private val librarianList = ArrayList<TabPermission>()

    private val storeManagerList = ArrayList<TabPermission>()

    private val sellerList = ArrayList<TabPermission>()

    private val accountingSupervisorList = ArrayList<TabPermission>()

    private fun buyer(): List<TabPermission> {
        val list = buyerList
        // Filled only while empty, so repeated calls never add the same tabs twice.
        if (list.isEmpty()) {
            list.add(TabPermission.PurchaseTab)                    //进货汇总
            list.add(TabPermission.PurchaseRegistrationTab)        //进货登记
            list.add(TabPermission.CreditManagementTab)            //赊销登记
            list.add(TabPermission.SupplierTab)                    //供应商
        }
        return list
    }

    private fun librarian(): List<TabPermission> {
        val list = librarianList
        if (list.isEmpty()) {
            list.add(TabPermission.WareHouseTab)                      //仓库汇总
            list.add(TabPermission.WarehousingRegistrationTab)        //入库登记
            list.add(TabPermission.InventoryCheckTab)                 //盘仓管理
            list.add(TabPermission.InboundOrderManagementTab)         //入库管理
            list.add(TabPermission.InStockReport)                     //仓库报表
        }
        return list
    }

    private fun storeManager(): List<TabPermission> {
        val list = storeManagerList
        if (list.isEmpty()) {
            list.add(TabPermission.StoreTab)                       //门店汇总
            list.add(TabPermission.SalesBillingTab)                //销售开单
            list.add(TabPermission.StoreSalesBillingTab)           //销售开单
            list.add(TabPermission.StoreClientTab)                           //门店客户
            list.add(TabPermission.StoreManagerTab)                //门店管理
            list.add(TabPermission.OrderSplitTab)                     //订单拆分
            list.add(TabPermission.SettingTab)                     //设置
            list.add(TabPermission.SellerManagerTab)               //门店员工管理
        }
        return list
    }

    /**
     * True only when permission and its types are both non-null and at least one type equals the
     * BOSS or OperationsManager id.
     */
    fun showAddPermission(): Boolean {
        val p = permission ?: return false
        val types = p.types ?: return false
        return types.any {
            it == RoleType.BOSS.type || it == RoleType.OperationsManager.type
        }
    }

    /**
     * Only ever sets enable to true, so tabs granted by several roles add up and anything not
     * granted keeps the value the caller built the bean with. Ids matching no role are skipped,
     * and a null list returns tabs untouched. The same list is changed in place and returned.
     * Example: ids [Buyer, Seller] over a list holding PurchaseTab and StoreTab, both false, turns
     * both on.
     */
    fun checkPermission(types: List<Int>?, tabs: List<RoleTypeBean>): List<RoleTypeBean> {
        if (types != null) {
            types.forEach {
                when (it) {
                    RoleType.BOSS.type, RoleType.OperationsManager.type -> {
                        //现在运营经理和老板默认所有权限
                        tabs.forEach {
                            it.enable = true
                        }
                    }
                    RoleType.Buyer.type -> {
                        tabs.forEach {
                            // Matching compares the bean's TabPermission with the role's list, so
                            // a tab absent from every role list can be turned on only by BOSS or
                            // OperationsManager.
                            if (buyer().contains(it.type)) {
                                it.enable = true
                            }
                        }
                    }
                    RoleType.Librarian.type -> {
                        tabs.forEach {
                            if (librarian().contains(it.type)) {
                                it.enable = true
                            }
                        }
                    }
                    RoleType.StoreManager.type -> {
                        tabs.forEach {
                            if (storeManager().contains(it.type)) {
                                it.enable = true
                            }
                        }
                    }
                    RoleType.Seller.type -> {
                        tabs.forEach {
                            if (seller().contains(it.type)) {
                                it.enable = true
                            }
                        }
                    }
                    RoleType.AccountingSupervisor.type -> {
                        tabs.forEach {
                            if (accountingSupervisor().contains(it.type)) {
                                it.enable = true
                            }
                        }
                    }
                }
            }
        }
        return tabs

    }

    private fun seller(): List<TabPermission> {
        val roleTypeBeans = sellerList
        if (roleTypeBeans.isEmpty()) {
            roleTypeBeans.add(TabPermission.StoreTab)                      //门店汇总
            roleTypeBeans.add(TabPermission.SalesBillingTab)               //销售开单
            roleTypeBeans.add(TabPermission.StoreSalesBillingTab)          //销售开单
            roleTypeBeans.add(TabPermission.StoreClientTab)          //门店客户
        }
        return roleTypeBeans
    }

    /**
     * 会计主管
     */
    private fun accountingSupervisor(): List<TabPermission> {
        val roleTypeBeans = accountingSupervisorList
        if (roleTypeBeans.isEmpty()) {
            roleTypeBeans.add(TabPermission.FinanceTab)                    //财务对账
            roleTypeBeans.add(TabPermission.HandleReport)                  //经手人报表
            roleTypeBeans.add(TabPermission.ReceivableReport)              //收款报表
            roleTypeBeans.add(TabPermission.PurchaseReport)                //进货报表
            roleTypeBeans.add(TabPermission.InComeReport)                  //收入报表
            roleTypeBeans.add(TabPermission.CostReport)                    //支出报表
        }
        return roleTypeBeans
    }


    fun checkPermission(tabs: List<RoleTypeBean>): List<RoleTypeBean> {
        return checkPermission(permission?.types, tabs)
    }

    /**
     * A value such as " 2,abc,5" yields [2, 5]: pieces that are not integers after trimming are
     * dropped, and a null staffIdentity passes null on.
     */
    fun checkPermissionInStore(tabs: List<RoleTypeBean>): List<RoleTypeBean> {
        // staffIdentity holds comma-separated role type ids
        val ids = staffIdentity?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
            ?.toMutableList()
        return checkPermission(ids, tabs)
    }

}
