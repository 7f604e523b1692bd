/*
 * Records the first and second stock of one goods specification held in one warehouse.
 */
package com.lanmetor.warehouse.entity

data class SplitStoreBean(
    val id: Long?,
    val goodsId: Long?,
    val specificationId: Long?,
    val warehouseId: Long?,
    val warehouseName: String?,
    val firstStock: Number?,
    val secondStock: Number?
)
