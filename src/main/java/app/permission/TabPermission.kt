/*
 * Lists every feature tab a role can be granted as an enum constant holding its Chinese label and
 * drawable icon. Screens pick tabs by constant or by ordinal, so the declaration order is part of
 * the contract. The companion object gives several screens their own names for the same constants
 * without adding entries.
 */
package app.permission

import androidx.annotation.DrawableRes
import com.lanmetor.warehouse.R

/**
 * The feature tabs a role can be granted, each with the label and icon its grid item shows.
 */
enum class TabPermission(val title: String, @DrawableRes val iconRes: Int = R.drawable.ic_report_tab) {
    // Screens route some tabs by ordinal (FinanceHomeActivity, WareHouseHomeActivity): the reports are 0-7,
    // the module tabs 8-13, store tabs 21-26 (SettingTab 26), warehouse tabs 28-30.
    OperateReport("运营报表", R.drawable.ic_operate_report),
    SalesReport("销售报表", R.drawable.ic_sales_report),
    InComeReport("收入报表", R.drawable.ic_income_report),
    ReceivableReport("应收报表", R.drawable.ic_receivable_report),
    HandleReport("经手人报表", R.drawable.ic_handle_report),
    CostReport("费用报表", R.drawable.ic_cost_report),
    InStockReport("仓库报表", R.drawable.ic_in_stock_report),
    PurchaseReport("进货报表", R.drawable.ic_purchase_report),
    /**
     * WareHouseTab is ordinal 8, so the module tabs run from WareHouseTab (8) to ReportTab (13).
     * CostSettingTab, at 14, starts the entries that fall outside those ranges.
     */
    WareHouseTab("仓库", R.drawable.ic_ware_house_tab),
    OperationTab("运营", R.drawable.ic_operation_tab),
    PurchaseTab("进货", R.drawable.ic_purchase_tab),
    StoreTab("门店", R.drawable.icon_store_tab),
    FinanceTab("财务", R.drawable.ic_finance_tab),
    ReportTab("报表", R.drawable.ic_report_tab),
    CostSettingTab("费用设置", R.drawable.ic_cost_setting_tab),
    /**
     * Shares its title and icon with SalesReport, so a tab must be told apart by constant or
     * ordinal (15 here, 1 there), never by its label.
     */
    SalesReportFeatureTab("销售报表", R.drawable.ic_sales_report),
    OperatorManagerTab("人员管理", R.drawable.ic_buyer_registration_tab),
    PurchaseRegistrationTab("进货登记", R.drawable.ic_purchase_registration_tab),
    CreditManagementTab("赊销管理", R.drawable.ic_credit_management_tab),
    SupplierTab("供应商", R.drawable.ic_supplier_tab),
    BuyerRegistrationTab("经手人管理", R.drawable.ic_buyer_registration_tab),
    /**
     * SalesBillingTab is ordinal 21, the first store tab. StoreSalesBillingTab, at 22, has the
     * same title and icon, so the two differ only by identity.
     */
    SalesBillingTab("销售开单", R.drawable.ic_sales_billing_tab),
    StoreSalesBillingTab("销售开单", R.drawable.ic_sales_billing_tab),
    StoreClientTab("门店客户", R.drawable.icon_store_tab),
    StoreManagerTab("门店管理", R.drawable.icon_store_tab),
    OrderSplitTab("订单拆分", R.drawable.ic_order_split_tab),
    SettingTab("设置", R.drawable.ic_setting_tab),
    SellerManagerTab("门店员工管理", R.drawable.ic_buyer_registration_tab),
    WarehousingRegistrationTab("入库登记", R.drawable.ic_warehousing_registration_tab),
    InventoryCheckTab("盘仓管理", R.drawable.ic_inventory_check_tab),
    /**
     * New entries belong after this one, because inserting anywhere earlier shifts the ordinals
     * that screens route by.
     */
    InboundOrderManagementTab("入库管理", R.drawable.ic_inbound_order_management_tab);

    companion object {
        // RolePermissionActivity names the module tabs of RoleTypeHelper.getTab so.
        @JvmField val Storage = WareHouseTab
        @JvmField val Wuliu = OperationTab
        @JvmField val Purchase = PurchaseTab
        @JvmField val Sale = StoreTab
        @JvmField val Report = ReportTab
        @JvmField val Finance = FinanceTab
        // OperationHomeActivity names RoleTypeHelper.getOperationTab's tabs so.
        @JvmField val FinanceReportTab = SalesReportFeatureTab
        @JvmField val OperationStaff = OperatorManagerTab
        @JvmField val OperationInsightTab = CostSettingTab
        // PurchaseHomeActivity names RoleTypeHelper.getPurchaseTab's tabs so.
        @JvmField val REGISTER_PURCHASE = PurchaseRegistrationTab
        @JvmField val INCOME_PAYMENT = CreditManagementTab
        @JvmField val REQUEST_SUPPLIER = SupplierTab
        @JvmField val STAFF_QUERY = BuyerRegistrationTab
        // ReportFragment's names for the tabs RoleTypeHelper.getReportTab shows, in its order
        @JvmField val OPERATING_REPORT = OperateReport
        @JvmField val SALE_REPORT = SalesReport
        @JvmField val INCOME_REPORT = InComeReport
        @JvmField val STORE_DEBT = ReceivableReport
        @JvmField val CLIENT_DEBT = HandleReport
        @JvmField val COST_REPORT = CostReport
        @JvmField val STOCK_DETAIL = InStockReport
        @JvmField val PURCHASE_REPORT = PurchaseReport
        // StoreManagerActivity's names for RoleTypeHelper.getStoreManagerTab's tabs
        @JvmField val STAFF_MANAGER = SellerManagerTab
        @JvmField val PURCHASE_MANAGER = SettingTab
    }
}
