/*
 * Holds one row of a sales order list and defines payWay, the top-level lookup that maps a payment
 * type code to its PayWayType title; SalesDetailBean.payWayStr calls it.
 */
package com.lanmetor.warehouse.entity

data class SalesListBean(
    val id: Long? = null,
    val orderTime: String? = null,
    //0 正常销售订单 ;1退货订单 ;2调货订单 ;3调换订单
    val orderType: Int? = null,
    //0 正常销售订单 ;1拆单订单'
    val separateStatus: Int? = null,
    val orderMoney: Number? = null,
    val debtMoney: Number? = null,
    val staffId: Long? = null,
    val staffName: String? = null,
    val staffPhone: String? = null,
    var goodsList: List<CarItemBean>? = null,

    ) : RefreshBean(0) {

}

/**
 * The when tests the PayWayType entries from top to bottom and returns the title of the first
 * entry whose type equals the code. A null or unmatched code falls through to an empty string.
 */
fun payWay(integer: Int?): String {
  return when (integer) {
            PayWayType.Crash.type -> PayWayType.Crash.title
            PayWayType.WeChat.type -> PayWayType.WeChat.title
            PayWayType.AliPay.type -> PayWayType.AliPay.title
            PayWayType.Bank.type -> PayWayType.Bank.title
            PayWayType.Other.type -> PayWayType.Other.title
            PayWayType.PublicAccounts.type -> PayWayType.PublicAccounts.title
            else -> ""
        }
}
