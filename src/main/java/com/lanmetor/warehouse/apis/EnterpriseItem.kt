/*
 * Pairs an enterprise id with its name, and either may be null.
 */
package com.lanmetor.warehouse.apis

data class EnterpriseItem(
    val enterpriseId: Long?,
    val enterpriseName: String?
)
