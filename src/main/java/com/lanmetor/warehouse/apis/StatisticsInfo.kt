/*
 * Holds a count together with two summed money totals.
 */
package com.lanmetor.warehouse.apis

data class StatisticsInfo(
        val number: Int,
        val sumMoneyOne: Double,
        val sumMoneyTwo: Double
)
