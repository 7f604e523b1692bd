/*
 * Holds one payment record for an enterprise and supplier, extending RefreshBean; only createTime
 * is a var, so it alone can be reassigned after construction.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

data class PaymentRecord(
    val cancellation: Int?,
    val channel: String,
    val channelStr: String,
    val enterpriseId: Int,
    val id: Int,
    val money: Double,
    val phone: String?,
    val remark: String,
    val supplierId: Int,
    val supplierName: String,
    var createTime: String?,
    val name: String?
) : RefreshBean()
