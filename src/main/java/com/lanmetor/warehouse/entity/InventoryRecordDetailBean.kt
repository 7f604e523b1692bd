/*
 * Immutable inventory-count record for one goods item with before and after stock and nested
 * OrderDetailBean entries; every field is nullable.
 */
package com.lanmetor.warehouse.entity

data class InventoryRecordDetailBean(
    val goodsName: String?,
    val specificationName: String?,
    val unit: String?,
    val inventoryBefore: Number?,
    val inventoryAfter: Number?,
    val gainOrLoss: Number?,
    val name: String?,
    val date: String?,
    val remark: String?,
    val inventoryDetails: List<OrderDetailBean?>?

)
