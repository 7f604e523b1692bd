package com.lanmetor.warehouse.entity

/**
 * 会员状态
 */
enum class VIPStatus(val type: Int) {
    /**
     * A status is identified by its type number, not its declaration order.
     */
    Expired(1), //已过期
    Available(2), //可用
}
