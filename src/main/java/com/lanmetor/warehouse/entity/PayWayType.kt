/*
 * Pairs each pay way's display title with its numeric type code.
 */
package com.lanmetor.warehouse.entity

enum class PayWayType(val title: String,val type: Int) {
    Crash("现金", 0),WeChat("微信",1),AliPay("支付宝",2),Bank("银行卡",3),
    Other("其他支付",4),PublicAccounts("对公账户",5)
}
