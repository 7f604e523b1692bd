/*
 * Pairs a nullable bigChar string with a nullable list of StoreCreditItemBean entries and extends
 * RefreshBean.
 */
package com.lanmetor.warehouse.entity

data class StoreCreditListBean(
    val bigChar: String?,
    val listVoList: List<StoreCreditItemBean>?,
) : RefreshBean()
