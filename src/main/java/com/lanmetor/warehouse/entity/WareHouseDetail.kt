/*
 * Holds one warehouse's name and ids, with its keeper and purchaser lists.
 */
package com.lanmetor.warehouse.entity

data class WareHouseDetail(
    val id: Long?,
    val staffId: Long?,
    val warehouseName: String?,
    val warehouseKeepers: List<WarehouseUser>?,
    val purchasers: List<WarehouseUser>?
)
