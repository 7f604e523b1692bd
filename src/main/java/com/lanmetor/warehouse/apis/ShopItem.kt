/*
 * Shop record where only id and shopName are data-class properties; the remaining fields are fixed
 * defaults.
 */
package com.lanmetor.warehouse.apis

data class ShopItem(
    val id: Int?,
    val shopName: String
) {
    val enterpriseId = 0
    val staffId = 0
    val status = 0
    val type = 0
    val latitude = ""
    val longitude = ""
    val updateTime = ""
    val address = ""
    val avatar = ""
    val bazaar = ""
    val createTime = ""
}
