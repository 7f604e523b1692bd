/*
 * Per-item row of name, unit, specification, count, profit and total amount, every field nullable.
 */
package com.lanmetor.warehouse.apis

data class ItemListBean(
    val base: Int?,
    val count: Int?,
    val name: String?,
    val unit: String?,
    val profit: Number?,
    val specification: String?,
    val totalAmount: Number?
)
