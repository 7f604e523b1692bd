/*
 * Integer codes for time grouping: day is 1, month 2 and week 3, so the codes do not follow span
 * length.
 */
package com.lanmetor.warehouse.entity

enum class TimeDataType(val type:Int) {
    DAY(1),
    MONTH(2),
    WEEK(3)
}
