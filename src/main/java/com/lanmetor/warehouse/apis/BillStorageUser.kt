/*
 * User record whose equals, hashCode and copy use only id and name.
 */
package com.lanmetor.warehouse.apis

data class BillStorageUser(
    var id: Int? = null,
    val name: String
) {
    var enterpriseId: Int? = null
    var phone: String? = null
    var status: Int? = null
    var userId: Int? = null
}
