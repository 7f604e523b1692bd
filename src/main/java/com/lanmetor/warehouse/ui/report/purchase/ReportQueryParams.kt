/*
 * Writes the optional type key and formatted date into a request parameter map, adding no entry
 * for a null value.
 */
package com.lanmetor.warehouse.ui.report.purchase

import java.util.Date
import util.formatDate

class ReportQueryParams(
    private val typeKey: Int?,
    private val date: Date?
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(map: MutableMap<String, Any?>) {
        typeKey?.also {
            map["key_type"] = it.toString()
        }
        date?.also {
            map["key_date"] = formatDate(it)
        }
    }
}
