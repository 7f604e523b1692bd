/*
 * User profile returned with a token and last-login details; every field is declared non-nullable.
 */
package com.lanmetor.warehouse.apis

data class StorageUserResult(
    val avatar: String,
    val birthday: String,
    val createTime: String,
    val id: Int,
    val lastLoginEnterprise: Int,
    val lastLoginTime: String,
    val name: String,
    val openId: String,
    val phone: String,
    val sex: Int,
    val token: String,
    val unionId: String,
    val updateTime: String
)
