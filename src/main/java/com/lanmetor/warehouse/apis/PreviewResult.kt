/*
 * Cash, debt and order totals with their counts, plus nullable customer, goods and sale lists and
 * a status.
 */
package com.lanmetor.warehouse.apis

data class PreviewResult(
    val cashMoney: Double,
    val cashNum: Int,
    val customerList: List<ItemListBean>?,
    val debtMoney: Double,
    val debtNum: Int,
    val goodsList: List<ItemListBean>?,
    val orderMoney: Double,
    val saleList: List<ItemListBean>?,
    val status: Int
)
