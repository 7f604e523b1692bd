package util

import java.util.Calendar
import java.util.Date

/**
 * Day bounds and the date-time text of the server's range filters, as the purchase report sends
 * them.
 */
object TimeUtils {

    /** "yyyy-MM-dd HH:mm:ss" text of [date]; empty for null. */
    fun getTime(date: Date?): String = date?.let { formatDateTime(it) } ?: ""

    /** Midnight at the start of [date]'s day; null stays null. */
    fun getStartDate(date: Date?): Date? = date?.startOfDay()

    /** The last millisecond of [date]'s day; null stays null. */
    fun getFinallyDate(date: Date?): Date? = date?.let {
        Calendar.getInstance().apply {
            time = it.startOfDay()
            add(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MILLISECOND, -1)
        }.time
    }
}
