package com.lanmetor.warehouse.entity

/**
 * 分享的东西
 */
data class ShareData(
    val createTime: String?,
    val description: String?,
    val id: Int?,
    val img: String?,
    val name: String?,
    val path: String?,
    val title: String?,
    val type: Int?,
    val updateTime: String?,
    val versions: Int?
)
