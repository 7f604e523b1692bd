/*
 * Holds one cost detail record as a data class, so equals, hashCode, toString and copy are
 * generated over all fourteen nullable fields.
 */
package com.lanmetor.warehouse.entity

data class CostDetailBean(
    val cost: Number?,
    val costStaffName: String?,
    val costStaffPhone: String?,
    val costSubtotal: Number?,
    val costTime: String?,
    val goodsName: String?,
    val goodsSpecification: String?,
    val remark: String?,
    val sellNumber: Number?,
    val unit: String?,
    val warehouseName: String?,
    val warehousingName: String?,
    val warehousingPhone: String?,
    val warehousingTime: String?
)
