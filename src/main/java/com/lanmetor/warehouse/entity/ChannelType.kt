/*
 * Defines two payment channels, each with a display title and an integer code.
 */
package com.lanmetor.warehouse.entity

enum class ChannelType(val title: String, val type: Int) {
    ManualAccounting("手工记账", 1), OnlinePay("线上支付", 2)
}
