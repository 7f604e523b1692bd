/*
 * Pairs a goods name with OrderDetailBean entries; the list and each entry may be null.
 */
package com.lanmetor.warehouse.entity

data class InventoryDetailBean(
    val goodsName: String?,
    val list: List<OrderDetailBean?>?
)
