/*
 * Fills a parameter map for the report screen. Each value is stored as a string, and type and
 * extraId are skipped when null, while key_other is always written.
 */
package com.lanmetor.warehouse.ui.report.instock

class ReportParamsFiller(
    private val type: Int?,
    private val extraId: Long?,
    private val other: Boolean,
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(map: MutableMap<String, Any?>) {
        type?.let {
            map["key_type"] = type.toString()
        }
        extraId?.let {
            map["key_extra"] = extraId.toString()
        }
        map["key_other"] = other.toString()
    }
}
