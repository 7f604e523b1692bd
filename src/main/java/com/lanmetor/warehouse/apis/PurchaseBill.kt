/*
 * Pairs a money amount held as a String with a nullable PurchaseBillVo list.
 */
package com.lanmetor.warehouse.apis

data class PurchaseBill(
    val money: String,
    val purchaseBillVo: List<PurchaseBillVo>?
)
