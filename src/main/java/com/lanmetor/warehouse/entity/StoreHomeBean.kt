/*
 * Groups nullable cash, debt and order figures with an Int status.
 */
package com.lanmetor.warehouse.entity

data class StoreHomeBean(
    val cashNum: Long?,
    val cashMoney: Number?,
    val debtMoney: Number?,
    val debtNum: Long?,
    val orderMoney: Number?,
    val status: Int?,
)
