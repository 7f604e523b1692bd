/*
 * Holds a supplier's contact, address and remark fields as a Serializable value; none of the
 * fields is nullable, and staffId is typed Any.
 */
package com.lanmetor.warehouse.entity

import java.io.Serializable

data class SupplierVo(
    val address: String,
    val enterpriseId: Long,
    val fromType: String,
    val id: Int,
    val index: String,
    val mobile: String,
    val phone: String,
    val remark: String,
    val staffId: Any,
    val supplierName: String
):Serializable
