/*
 * Goods detail combining two type levels, sale units and warehouse entries, all of them nullable.
 */
package com.lanmetor.warehouse.entity

data class GoodsDetailBean(
    val firstTypeId: Int?, val firstTypeName: String?, val goodsId: Int?,
    val goodsName: String?, val goodsSells: List<GoodsUnitBean>?, val goodsWareHouses: List<GoodsWareHouse>?,
    val secondTypeId: Int?, val secondTypeName: String?, val source: Int?
)
