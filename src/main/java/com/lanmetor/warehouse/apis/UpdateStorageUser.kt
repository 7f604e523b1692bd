/*
 * Immutable user record; all five fields are required and non-null.
 */
package com.lanmetor.warehouse.apis

data class UpdateStorageUser(
    val enterpriseId: Int,
    val name: String,
    val phone: String,
    val status: Int,
    val userId: Int
)
