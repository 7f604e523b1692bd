package util

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formats [date] as "yyyy-MM-dd", the form the server's date filters take, e.g. "2024-03-05".
 */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)
