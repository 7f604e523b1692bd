/*
 * Pairs a nullable total debt amount with a nullable list of StoreCreditListBean groups.
 */
package com.lanmetor.warehouse.entity

data class StoreCreditBean(
    val totalDebtMoney: Number?,
    val listResultVo: List<StoreCreditListBean>?,
)
