package com.lanmetor.warehouse.entity

/**
 * 会员版本
 */
enum class VIPVersionType(val type: Int, val title: String) {
    /**
     * VipHelper.versionText matches on these type numbers, so each must stay distinct.
     */
    Basic(1, "基础版"), //基础版
    Normal(2, "标准版"), //标准版
    Ultimate(3, "旗舰版"), //旗舰版
}
