/*
 * Writes route arguments into the given map. storeId and type are added as strings only when they
 * are non-null, while "key_title" is always written, even when it is null.
 */
package com.lanmetor.warehouse.ui.warehouse.store

class WarehouseRouteParams(
        val storeId: Long?,
        val title: String?,
        val type: Int?) : (LinkedHashMap<String, Any?>) -> Unit {
    override fun invoke(map: LinkedHashMap<String, Any?>) {
        storeId?.let { map.put("key_extra", storeId.toString()) }
        map.put("key_title", title)
        type?.let { map.put("key_type", type.toString()) }
    }
}
