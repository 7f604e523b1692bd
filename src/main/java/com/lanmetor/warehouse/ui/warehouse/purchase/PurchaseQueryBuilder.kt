/*
 * Fills a query map with strings: type and title only when non-null, key_from always, so a null
 * type leaves any existing key_type as it was.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

class PurchaseQueryBuilder(
    private val type: Int?,
    private val title: String?,
    private val from: Boolean
) : (MutableMap<String, Any?>) -> Unit {


    override fun invoke(map: MutableMap<String, Any?>) {
        type?.also {
            map["key_type"] = it.toString()
        }
        title?.also {
            map["key_title"] = it
        }
        map["key_from"] = from.toString()
    }

}
