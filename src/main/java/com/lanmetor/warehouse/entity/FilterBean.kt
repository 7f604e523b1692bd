package com.lanmetor.warehouse.entity

/**
 * Plain class, not data: equality compares references, not field values.
 */
class FilterBean(
    val staffId: Long?,// 用户id
    val phone: String?,// 电话
    val name: String?,// 员工姓名
    val typeId: Long?,// 类型id
    val type: String?,// 类型名称
    val shopName: String?,// 门店名称
    val id: Long?// 所选门店id/仓库id
)
