/*
 * Wraps a Date with a currentMonth flag that defaults to true.
 */
package com.lanmetor.warehouse.entity

import java.util.Date

class DateSelectorBean(
    val date: Date,
    val currentMonth: Boolean = true
)
