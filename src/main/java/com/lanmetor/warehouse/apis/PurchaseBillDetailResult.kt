/*
 * Pairs a possibly null list of bill detail items with a total debt amount.
 */
package com.lanmetor.warehouse.apis

data class PurchaseBillDetailResult(
    val dataList: List<PurchaseBillDetailItem>?,//单据列表
    val debtMoneySum: Double,//累计欠款金额
)
