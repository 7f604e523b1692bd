package com.lanmetor.warehouse.entity

/**
 * 支付状态 1-已支付 2-赊账
 */
enum class PayStatus(val title: String, val type: Int) {
    /**
     * Each type must stay unique, since it is the code that tells Paid from Credit.
     */
    Paid("已支付", 1), Credit("赊账", 2)
}
