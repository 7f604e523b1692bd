/*
 * Carries the signed payment parameters that renewEnterprise returns, all as non-null strings.
 */
package com.lanmetor.warehouse.apis

data class EnterprisePayResult(
    val sign: String,
    val prepayId: String,
    val partnerId: String,
    val appId: String,
    val packageValue: String,
    val timeStamp: String,
    val nonceStr: String
)
