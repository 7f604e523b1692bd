/*
 * One shopping-cart line with goods, warehouse, quantity and price data.
 */
package com.lanmetor.warehouse.apis

data class RedisShoppingCat(
    val goodsId: Long?,
    var warehouseId: Long?,
    var warehouseName: String?,
    val goodsName: String?,
    val number: Int,
    val price: Double,
    val goodsSpecificationId: Int,
    val specification: String,
    val totalPrice: Double
) {
    /**
     * goodsImage sits outside the constructor, so data-class equals, hashCode and copy ignore it.
     */
    var goodsImage: MutableList<String> = mutableListOf()
}
