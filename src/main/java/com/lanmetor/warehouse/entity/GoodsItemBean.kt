/*
 * Holds one goods record from the warehouse, with its type, name, specification text, image and
 * units, plus a user selection flag that defaults to false.
 */
package com.lanmetor.warehouse.entity

data class GoodsItemBean(
    val createTime: String?,
    val firstTypeId: Int?,
    val goodsName: String?,
    val warehouseName: String?,
    var specificationNames: String?,
    val id: Int?,
    val secondTypeId: Int?,
    val updateTime: String?,
    var typeImg: String?,
    var userChoose: Boolean = false,
    val goodsSpecifications: MutableList<GoodsUnitBean>? = null
) : RefreshBean()
