/*
 * Serializable supplier entry where only name must be passed in; every other field defaults to
 * null.
 */
package com.lanmetor.warehouse.apis

import java.io.Serializable

data class SupplierItem(
    var enterpriseId: Int? = null,
    var id: Int? = null,
    var name: String?,
    var phone: String? = null,
    var status: Int? = null,
    var userId: Int? = null
):Serializable
