/*
 * Holds one supplier's details as a Serializable record; id and updateTime are fixed, and every
 * other field can be reassigned.
 */
package com.lanmetor.warehouse.apis

import java.io.Serializable

data class SupplierDetail(
    var address: String?,
    val id: Int,
    var mobile: String?,
    var phone: String,
    var remark: String?,
    var storageUserName: String,
    var supplierName: String,
    val updateTime: String,
    var fromType: String,
    var operator: String
) : Serializable
