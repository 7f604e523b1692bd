/*
 * One goods statistics row with nullable count, profit and amount, built on RefreshBean(0).
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

data class GoodsStatisticsResult(
    val base: Int ,
    val count: Number?,
    val name: String?,
    val unit: String?,
    val profit: Number?,
    val specification: String? ,
    val totalAmount: Number?,
) : RefreshBean(0)
