/*
 * Statistics row whose profit and amounts may be null; it always passes 0 to RefreshBean.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

data class StatisticsResult(
    val base: Int,
    val count: Int,
    val name: String?,
    val profit: Number?,
    val specification: String?,
    val totalAmount: Number?
) : RefreshBean(0)
