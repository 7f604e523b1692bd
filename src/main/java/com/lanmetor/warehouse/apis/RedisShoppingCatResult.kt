/*
 * Pairs a list of cart lines with one server-supplied totalMoney value.
 */
package com.lanmetor.warehouse.apis

data class RedisShoppingCatResult(
    val resultList: MutableList<RedisShoppingCat>,
    val totalMoney: Double
)
