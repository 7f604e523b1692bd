/*
 * Fills a query map with the type as a string and, only when set, the start and end dates
 * formatted by formatDate. Because it is a function type, it can be passed where a map-filling
 * lambda is expected.
 */
package com.lanmetor.warehouse.ui.report.operating

import util.formatDate
import java.util.Date

class QueryParamsBuilder(
    val type: Int,
    val startDate: Date? = null,
    val endDate: Date? = null
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>) {
        map.apply {
            put("key_type", "$type")
            startDate?.let {
                put("key_date", formatDate(it))
            }
            endDate?.let {
                put("key_date_end", formatDate(it))
            }
        }
    }
}
