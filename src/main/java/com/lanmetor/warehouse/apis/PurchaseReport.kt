/*
 * Purchase report response: a nullable row list plus three totals held as strings.
 */
package com.lanmetor.warehouse.apis

data class PurchaseReport(
    val list: List<PurchaseReportItem>?,
    val totalBillMoneyS: String?,
    val totalBillMoneyX: String?,
    val totalCostSum: String?,
)
