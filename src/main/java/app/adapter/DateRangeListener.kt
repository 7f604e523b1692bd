/*
 * Callback for a chosen date range, where either end may be null, passed with an index.
 */
package app.adapter

import java.util.Date

interface DateRangeListener {
    fun onDateRangeSelected(startDate: Date?, endDate: Date?,index : Int)
}
