/*
 * Supplier search filter: searchInfo is mutable and defaults to empty, and the other fields
 * default to null.
 */
package com.lanmetor.warehouse.apis

data class EnterpriseSupplierRequest(
    var searchInfo: String? = "",
    val staffId: Int? = null,
    val channel: Int? = null
)
