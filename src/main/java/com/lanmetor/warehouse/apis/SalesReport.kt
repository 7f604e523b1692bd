/*
 * Sales totals for order, paid, debt and repayment amounts, all as Ints.
 */
package com.lanmetor.warehouse.apis

data class SalesReport(
    val debtMoney: Int,
    val orderMoney: Int,
    val payMoney: Int,
    val repayment: Int,
    val totalDebtMoney: Int
)
