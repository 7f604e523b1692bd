package com.lanmetor.warehouse.ui.warehouse.store

import openid.client.ImageLoadUtil

/**
 * Fills route arguments. storeId and title are left out when null, while the three flags are
 * always written as "1" or "0".
 */
class StoreListRouteParams(
        val storeId: Long?,
        val title: String?,
        val other: Boolean,
        val info: Boolean,
        val type: Boolean) : (LinkedHashMap<String, Any?>) -> Unit {
    override fun invoke(map: LinkedHashMap<String, Any?>) {
        storeId?.let { map.put("key_extra", storeId.toString()) }
        title?.let { map.put("key_title", it) }
        map.put("key_other", ImageLoadUtil.booleanToString(other))
        map.put("key_info", ImageLoadUtil.booleanToString(info))
        map.put("key_type", ImageLoadUtil.booleanToString(type))
    }
}
