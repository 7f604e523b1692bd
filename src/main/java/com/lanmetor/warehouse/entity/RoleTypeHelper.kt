/*
 * Builds the tab lists shown at each level of the app, each a fresh list of RoleTypeBean entries
 * starting from the given enable value. Most sub-tab builders start disabled and pass the list
 * through RolePermissionChecker, which can only switch entries on for the current roles. The store
 * list uses the staffIdentity path instead of permission.types. The top-level lists come back
 * unchecked, and the report list is gated by UserSession flags rather than by roles.
 */
package com.lanmetor.warehouse.entity

import app.session.UserSession
import app.permission.TabPermission

object RoleTypeHelper {

    /**
     * Returned without any role check, so every entry keeps the enable argument.
     */
    fun getTab(enable: Boolean = true): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.WareHouseTab, enable))                      //仓库
            add(RoleTypeBean(TabPermission.OperationTab, enable))                      //运营
            add(RoleTypeBean(TabPermission.PurchaseTab, enable))                       //进货
            add(RoleTypeBean(TabPermission.StoreTab, enable))                          //门店
            add(RoleTypeBean(TabPermission.FinanceTab, enable))                        //财务
            add(RoleTypeBean(TabPermission.ReportTab, enable))                         //报表
        }

        return typeList

    }

    /**
     * With the default false only role-granted entries end up enabled; passing true leaves all of
     * them on, since the checker never turns one off.
     */
    fun getWareHouseTab(enable: Boolean = false): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.WarehousingRegistrationTab, enable))      //入库登记
            add(RoleTypeBean(TabPermission.InventoryCheckTab, enable))               //盘仓管理
            add(RoleTypeBean(TabPermission.InboundOrderManagementTab, enable))       //入库管理
            add(RoleTypeBean(TabPermission.InStockReport, enable))                   //仓库报表
            // SettingTab is in the store manager role list, so a StoreManager id enables it here
            // too.
            add(RoleTypeBean(TabPermission.SettingTab, enable))                      //设置
        }

        return RolePermissionChecker.checkPermission(typeList)
    }


    /**
     * None of these tabs is in any role list, so with enable false they turn on only for BOSS or
     * OperationsManager.
     */
    fun getOperationTab(enable: Boolean = false): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.CostSettingTab, enable))              //费用设置
            add(RoleTypeBean(TabPermission.SalesReportFeatureTab, enable))       //销售报表功能
            add(RoleTypeBean(TabPermission.OperatorManagerTab, enable))          //人员管理
        }

        return RolePermissionChecker.checkPermission(typeList)
    }

    fun getPurchaseTab(enable: Boolean = false): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.PurchaseRegistrationTab, enable))     //进货登记
            add(RoleTypeBean(TabPermission.CreditManagementTab, enable))         //赊销管理
            add(RoleTypeBean(TabPermission.SupplierTab, enable))                 //供应商
            // BuyerRegistrationTab is absent from the buyer role list, so a Buyer gets the other
            // three entries but not this one.
            add(RoleTypeBean(TabPermission.BuyerRegistrationTab, enable))        //经手人管理
        }

        return RolePermissionChecker.checkPermission(typeList)
    }


    fun getStoreTab(enable: Boolean = false, isLoginEnable: Boolean = true): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.SalesBillingTab, enable))        //销售开单
            add(RoleTypeBean(TabPermission.StoreSalesBillingTab, enable))   //销售开单
            add(RoleTypeBean(TabPermission.StoreClientTab, enable))         //门店客户
            add(RoleTypeBean(TabPermission.StoreManagerTab, enable))        //门店管理
            add(RoleTypeBean(TabPermission.OrderSplitTab, enable))          //订单拆分
            add(RoleTypeBean(TabPermission.SettingTab, enable))             //设置
        }

        // The first entry, SalesBillingTab, is overridden by isLoginEnable only after the role
        // check has enabled it, so isLoginEnable can turn it off but never on. For example, a
        // Seller with isLoginEnable false ends with it disabled. first() relies on the list not
        // being empty, which the six adds above ensure.
        return RolePermissionChecker.checkPermissionInStore(typeList).also {
            if (it.first().enable)
                it.first().enable = isLoginEnable
        }
    }

    /**
     * Roles play no part here: with isProfitAdmin false every entry is disabled, and with it true
     * entries keep enable unless neither report access flag in UserSession is set.
     */
    fun getReportTab(enable: Boolean = true, isProfitAdmin: Boolean = true): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.OperateReport, enable))          //运营报表
            add(RoleTypeBean(TabPermission.SalesReport, enable))            //销售报表
            add(RoleTypeBean(TabPermission.InComeReport, enable))           //收入报表
            add(RoleTypeBean(TabPermission.ReceivableReport, enable))       //应收报表
            add(RoleTypeBean(TabPermission.HandleReport, enable))           //经手人报表
            add(RoleTypeBean(TabPermission.CostReport, enable))             //费用报表
            add(RoleTypeBean(TabPermission.InStockReport, enable))          //仓库报表
            add(RoleTypeBean(TabPermission.PurchaseReport, enable))         //进货报表
        }
        if (isProfitAdmin) {
            if (!UserSession.hasReportAccess && !UserSession.hasExtraReportAccess) {
                typeList.forEach {
                    it.enable = false
                }
            }
        } else {
            typeList.forEach {
                it.enable = false
            }
        }

        return typeList
    }

    /**
     * Reads roles from permission.types, unlike getStoreTab; all five entries are also in the
     * accounting supervisor list, so that role enables every one.
     */
    fun getFinanceHomeTab(enable: Boolean = false): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.HandleReport, enable))           //经手人报表
            add(RoleTypeBean(TabPermission.ReceivableReport, enable))       //应收报表
            add(RoleTypeBean(TabPermission.PurchaseReport, enable))         //进货报表
            add(RoleTypeBean(TabPermission.InComeReport, enable))            //收入报表
            add(RoleTypeBean(TabPermission.CostReport, enable))             //支出报表
        }

        return RolePermissionChecker.checkPermission(typeList)
    }

    /**
     * SellerManagerTab and SettingTab are both in the store manager role list, so a StoreManager
     * enables the whole list.
     */
    fun getStoreManagerTab(enable: Boolean = false): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.SellerManagerTab, enable))           //销售员工管理
            add(RoleTypeBean(TabPermission.SettingTab, enable))            //设置
        }

        return RolePermissionChecker.checkPermission(typeList)
    }


    /**
     * Same as getTab but with SettingTab in place of ReportTab, and also returned without a role
     * check.
     */
    fun getOperationManagerOrBossTab(enable: Boolean = true): List<RoleTypeBean> {
        val typeList = ArrayList<RoleTypeBean>()
        typeList.apply {
            add(RoleTypeBean(TabPermission.WareHouseTab, enable))                      //仓库
            add(RoleTypeBean(TabPermission.OperationTab, enable))                      //运营
            add(RoleTypeBean(TabPermission.PurchaseTab, enable))                       //进货
            add(RoleTypeBean(TabPermission.StoreTab, enable))                          //门店
            add(RoleTypeBean(TabPermission.FinanceTab, enable))                        //财务
            add(RoleTypeBean(TabPermission.SettingTab, enable))                        //设置
        }

        return typeList
    }
}
