package utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Whether both dates fall on the same calendar day; false when either is null. */
fun isSameDay(first: Date?, second: Date?): Boolean {
    if (first == null || second == null) return false
    val a = Calendar.getInstance().apply { time = first }
    val b = Calendar.getInstance().apply { time = second }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}

/** "yyyy-MM" text of [date]'s month, the month form of util.formatDate, e.g. "2024-03". */
fun formatMonth(date: Date): String = SimpleDateFormat("yyyy-MM").format(date)

/** Midnight of the last day of [date]'s month. */
fun endOfMonth(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.time
