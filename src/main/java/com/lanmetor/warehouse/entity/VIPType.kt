package com.lanmetor.warehouse.entity

/**
 * 会员类型
 */
enum class VIPType(val type: Int, val title: String) {
    /**
     * VipHelper.vipText matches on these type numbers, so each must stay distinct.
     */
    Month(1, "月卡"), //月卡
    Quarter(2, "季卡"), //季卡
    Year(3, "年卡"), //年卡
}
