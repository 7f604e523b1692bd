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
) {
    /** A signed-in account carries its user id; one tied to an enterprise also carries refId. */
    val isRealNameAuthenticated: Boolean get() = userId != null
    val isEnterpriseAuthenticated: Boolean get() = refId != null
}
