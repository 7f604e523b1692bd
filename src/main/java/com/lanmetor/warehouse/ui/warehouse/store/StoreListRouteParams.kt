package com.lanmetor.warehouse.ui.warehouse.store

import app.ext.toText

/**
 * Fills route arguments. storeId and title are left out when null, while the three flags are
 * always written through toText.
 */
class StoreListRouteParams(
        val storeId: Long?,
        val title: String?,
        val other: Boolean,
        val info: Boolean,
        val type: Boolean) : (MutableMap<String, String?>) -> Unit {
    override fun invoke(map: MutableMap<String, String?>) {
        storeId?.let { map.put("key_extra", storeId.toString()) }
        title?.let { map.put("key_title", it) }
        map.put("key_other", other.toText())
        map.put("key_info", info.toText())
        map.put("key_type", type.toText())
    }
}
