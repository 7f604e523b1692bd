package utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** "yyyy-MM-dd" text of a year, a month (1..12) and a day, e.g. (2024, 3, 5) gives "2024-03-05". */
fun dateText(year: Int, month: Int, day: Int): String = String.format("%04d-%02d-%02d", year, month, day)

/** The date of "yyyy-MM-dd" text. */
fun String.toDate(): Date = SimpleDateFormat("yyyy-MM-dd").parse(this)!!

fun Calendar.year(): Int = get(Calendar.YEAR)

/** Month 1..12. */
fun Calendar.month(): Int = get(Calendar.MONTH) + 1

fun Calendar.day(): Int = get(Calendar.DAY_OF_MONTH)

/** Midnight of the Monday on or before this date. */
fun Date.mondayForward(): Date = Calendar.getInstance().apply {
    firstDayOfWeek = Calendar.MONDAY
    time = this@mondayForward
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.time
