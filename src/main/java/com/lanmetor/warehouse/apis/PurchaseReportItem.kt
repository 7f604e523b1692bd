/*
 * One report row: three Double amounts and two date strings, kept as a Serializable RefreshBean
 * built with 0.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean
import java.io.Serializable

data class PurchaseReportItem(
    val billMoneyS: Double,
    val billMoneyX: Double,
    val costSum: Double,
    val date1: String,
    val date2: String,
):RefreshBean(0),Serializable
