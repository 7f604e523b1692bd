/*
 * One customer row of sales statistics; profit and totalAmount may be null.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

data class CustomerStatisticsResult(
    val base: Int,
    val count: Int,
    val name: String,
    val profit: Number?,
    val specification: String,
    val totalAmount: Number?
) : RefreshBean()
