/*
 * Serializable pair of start and end dates plus an integer type code.
 */
package app.warehouse.model

import java.io.Serializable
import java.util.Date

class DateRange(val startDate:Date, val endDate:Date, val type:Int): Serializable
