/*
 * Pairs a store's id and name with three nullable StaffBean lists.
 */
package com.lanmetor.warehouse.entity

data class StoreInfo(
    val id: Long?,
    val shopName: String?,
    val manager: List<StaffBean>?,
    val sales: List<StaffBean>?,
    val supervisor: List<StaffBean>?,
)
