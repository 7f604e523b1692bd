/*
 * Holds one purchase bill: identifiers, status codes paired with display text, amounts, staff,
 * supplier, warehouse and its goods lines.
 */
package com.lanmetor.warehouse.apis

/**
 * billMoney, debtMoney, billTime and channel are nullable; billTime has a default, so callers may
 * omit it.
 */
data class PurchaseBillRecordDetail(
        val billCode: String,
        val billId: Int,
        val billMoney: String?,
        val billStatus: Int,
        val debtMoney: Number?,
        val billStatusStr: String,
        val billTime: String? = "",
        val channel: String?,
        val payStatus: String,
        val payStatusStr: String,
        val phone: String,
        val purchaseDetailList: List<PurchaseDetail>,
        val purchaseDetailStr: String,
        val remark: String,
        val specificationInfo: String,
        val staffId: Int,
        val staffName: String,
        val supplierName: String,
        val warehouseName: String
)
