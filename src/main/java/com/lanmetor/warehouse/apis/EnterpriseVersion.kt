/*
 * Describes a purchasable version with month, quarter and year prices and descriptions, its
 * packData, and a giveNumber that defaults to zero.
 */
package com.lanmetor.warehouse.apis

data class EnterpriseVersion(
    val id: Int,
    val monthDesc: String,
    val monthPrice: Double,
    val name: String,
    val packData: List<PackData>,
    val quarterDesc: String,
    val quarterPrice: Double,
    val yearDesc: String,
    val yearPrice: Double,
    //赠送账号
    val giveNumber: Int = 0
)
