/*
 * Holds one order record with nullable fields, including staff, warehouse and status, plus two
 * separate lists of OrderDetailBean line items.
 */
package com.lanmetor.warehouse.entity

data class OrderItemBean(
    val createTime: String?,
    val separateTime: String?,
    val id: Long?,
    val shopOrderId: Long?,
    val warehouseId: Long?,
    val name: String?,
    val phone: String?,
    val staffId: Long?,
    val status: String?,
    val warehousingGoodsDetailVos: List<OrderDetailBean>?,
    val goodsList: List<OrderDetailBean>?
) : RefreshBean()
