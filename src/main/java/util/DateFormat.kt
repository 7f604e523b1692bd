package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import utils.mondayForward

/**
 * Formats [date] as "yyyy-MM-dd", the form the server's date filters take, e.g. "2024-03-05".
 */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)

/**
 * Formats [date] as "yyyy-MM-dd HH:mm:ss", the date-time form of the server's date filters.
 */
fun formatDateTime(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)

/**
 * Midnight of the Monday of [start]'s week, the week that DateWeekDialog offers.
 */
fun startOfWeek(start: Date): Date = start.mondayForward()

/**
 * Midnight of the first day of [start]'s month.
 */
fun startOfMonth(start: Date): Date = Calendar.getInstance().apply {
    time = start
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.time

/**
 * The start of a date range that has no given start: the start of [date]'s week, as
 * DateRangeBase.setDateRange does by default.
 */
fun defaultStartDate(date: Date): Date = startOfWeek(date)
