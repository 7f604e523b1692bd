package com.lanmetor.warehouse.entity

/**
 * Every field is nullable; only headImg and nickName can be reassigned after creation.
 */
data class UserData(
    var headImg: String?,
    val loginTime: String?,
    val name: String?,

    var nickName: String?,
    val openId: String?,
    val phone: String?,
    val refId: Long?,
    val token: String?,
    val type: Any?,
    val userId: Long?
)
