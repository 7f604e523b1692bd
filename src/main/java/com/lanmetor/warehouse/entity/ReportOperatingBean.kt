/*
 * Holds one date's nullable operating figures, tagged as RefreshBean view type 0.
 */
package com.lanmetor.warehouse.entity

data class ReportOperatingBean(
    val cost: Number?,
    val grossMargin: Number?,
    val income: Number?,
    val orderdate: String?,
    val debtMoney: Number?,
    val refundMoney: Number?,
    val cash: Number?,
    val oncredit: Number?
):RefreshBean(0)
