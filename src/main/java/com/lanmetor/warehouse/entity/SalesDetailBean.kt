/*
 * Holds one sales order's full detail, including its staff, client, payment and debt fields and
 * two goods lists, all as nullable fields with defaults so that any subset can be built. payWayStr
 * gets the payment label from the shared payWay lookup.
 */
package com.lanmetor.warehouse.entity

data class SalesDetailBean(
    //0 正常销售订单 ;1拆单订单
    val orderStatus: Int? = null,
    val id: Long? = null,
    //0 正常销售订单 ;1退货订单 ;2调货订单 ;3调换订单'
    val orderType: Int? = null,
    val shopName: String? = null,
    val staffName: String? = null,
    val staffPhone: String? = null,
    val orderCode: String? = null,
    val orderTime: String? = null,
    val orderMoney: Number? = null,

    val channel: Int? = null,
    val remark: String? = null,
    val clientName: String? = null,
    val clientPhone: String? = null,
    val payTime: String? = null,
    val payMoney: Number? = null,
    val payType: Int? = null,
    val debtTime: String? = null,
    val debtMoney: Number? = null,
    var goodsVoList: List<CarItemBean>? = null,
    var goodsList: List<CarItemBean>? = null,
) : RefreshBean(0) {
    /**
     * Looks the label up again from payType on every call instead of storing it, so a null payType
     * yields an empty string.
     */
    fun payWayStr(): String {
        return payWay(payType)
    }
}
