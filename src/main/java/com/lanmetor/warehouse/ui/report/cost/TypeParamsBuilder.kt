package com.lanmetor.warehouse.ui.report.cost

class TypeParamsBuilder(val type: Int?) : (MutableMap<String, String>) -> Unit {
    override fun invoke(map: MutableMap<String, String>) {
        // A null type leaves the map unchanged rather than sending "null".
        if (type != null) {
            map["key_type"] = type.toString()
        }
    }
}
