package com.lanmetor.warehouse.entity

/**
 * userChoose and goodsVoList are constructor properties, so they count in equals and hashCode. Two
 * pendings differing only in selection are not equal.
 */
data class PendingBean(
    val clientId: Long? = null,
    val clientName: String? = null,
    val clientPhoned: String? = null,
    val createDate: String? = null,
    var goodsVoList:  MutableList<CarItemBean>? = null,
    val pendingId: Long? = null,
    val remark: String? = null,
    val shopId: Long? = null,
    var userChoose: Boolean = false
): RefreshBean() {
    // Copies the header fields only; the goods list and selection are reset.
    fun copy() = PendingBean(clientId, clientName, clientPhoned, createDate, null, pendingId, remark, shopId)
}
