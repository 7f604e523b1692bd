/*
 * Pairs a nullable id with a nullable name.
 */
package com.lanmetor.warehouse.apis

data class AdministratorItem(
    val id: Int?,
    val name: String?,
)
