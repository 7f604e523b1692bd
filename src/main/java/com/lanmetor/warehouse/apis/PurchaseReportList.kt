/*
 * Report detail response: a nullable page of bill details plus a total string.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.ListResultBean

data class PurchaseReportList(
    val dataPage: ListResultBean<PurchaseBillDetailDto>?,
    val totalMoney: String,
)
