/*
 * Request body for skipping a cost; id sits outside the constructor, so equality ignores it.
 */
package com.lanmetor.warehouse.apis

import java.io.Serializable

data class CostSkip(
    val operator: Int?=null,
    val type: Int?,
    val warehouseId: Int?=null
) : Serializable {
    var id = 0
}
