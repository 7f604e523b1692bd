/*
 * Immutable daily stock row for one goods item; every field is nullable, so readers must handle
 * absent values.
 */
package com.lanmetor.warehouse.entity

data class InStoreDetailBean(
    val date: String?,
    val gainOrLoss: Number?,
    val goodsName: String?,
    val goodsSpecification: String?,
    val initStock: Number?,
    val outStock: Number?,
    val remark: String?,
    val toDayStock: Number?,
    val unit: String?,
    val warehousingStock: Number?
)
