/*
 * Carries one outbound order as nullable fields, mostly strings, covering order, payment and
 * separation times and contact data, with its goods in goodsDetailedList.
 */
package com.lanmetor.warehouse.entity

data class OutHouseDetailBean(
    val channel: String?,
    val name: String?,
    val goodsImg: String?,
    val orderCode: String?,
    val orderTime: String?,
    val orderType: String?,
    val payTime: String?,
    val separateTime: String?,
    val phone: String?,
    val remark: String?,
    val shop: String?,
    val staffId: String?,
    val status: String?,
    val goodsDetailedList: List<OrderDetailBean>?
)
