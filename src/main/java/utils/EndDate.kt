package utils

import java.util.Calendar
import java.util.Date

/** The last day of this date's month (time of day kept). */
fun Date.toEndDate(): Date = Calendar.getInstance().apply {
    time = this@toEndDate
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
}.time
