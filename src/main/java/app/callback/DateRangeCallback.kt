/*
 * Delivers a nullable start and end Date plus an Int type.
 */
package app.callback

import java.util.Date

/**
 * 通过日期范围传递给回调接受者的回调
 */
interface DateRangeCallback {
    fun onDateRangeSet(startDate: Date?, endDate: Date?, type: Int)
}
