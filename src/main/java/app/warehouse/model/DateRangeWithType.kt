/*
 * Start date, optional end date and integer type; not Serializable, unlike DateRange.
 */
package app.warehouse.model

import java.util.Date

class DateRangeWithType(val startDate:Date,
                        val endDate:Date?,
                        val type:Int)
