/*
 * Holds one payment record with nullable fields: amount, payment type, collecting staff and
 * cancellation details.
 */
package com.lanmetor.warehouse.entity

data class PayRecordBean(
    val cancellation: Int?,
    val cancellationStaffName: String?,
    val cancellationStaffPhone: String?,
    val createTime: String?,
    val id: Long?,
    val money: Number?,
    val payType: Int?,
    val proceedsStaffName: String?,
    val proceedsStaffPhone: String?,
    val remark: String?
) : RefreshBean() {
    /**
     * Delegates to payWay, passing the possibly null payType.
     */
    fun payWayStr() = payWay(payType)
}
