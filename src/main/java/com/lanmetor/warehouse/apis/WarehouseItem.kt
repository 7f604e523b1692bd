/*
 * A Serializable pair of a warehouse's Long ID and its name.
 */
package com.lanmetor.warehouse.apis

import java.io.Serializable

data class WarehouseItem(
    val warehouseId: Long,
    val warehouseName: String
) : Serializable
