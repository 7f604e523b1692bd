/*
 * Ids, names, phone and avatar for one warehouse-linked person, all nullable.
 */
package com.lanmetor.warehouse.entity

data class WarehouseUser(
    val identityId: Long?,
    val warehouseKeeper: String?,
    val staffId: Long?,
    val purchaser: String?,
    val phone: String?,
    val avatar: String?
)
