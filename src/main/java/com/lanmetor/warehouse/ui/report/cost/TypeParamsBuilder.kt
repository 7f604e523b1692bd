/*
 * Puts a non-null type into a parameter map as a string under key_type. A null type adds nothing.
 */
package com.lanmetor.warehouse.ui.report.cost

class TypeParamsBuilder(val type: Int?) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>) {
        if (type != null) {
            map["key_type"] = type.toString()
        }
    }
}
