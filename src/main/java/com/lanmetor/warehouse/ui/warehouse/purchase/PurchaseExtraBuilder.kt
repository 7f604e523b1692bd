/*
 * Writes purchase extras into the caller's map as strings; extra and title are added only when
 * non-null, while other and info are always written.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

class PurchaseExtraBuilder(
    private val extra: Int?,
    private val title: String?,
    private val other: Boolean,
    private val info: Boolean
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(t: MutableMap<String, Any?>) {
        extra?.also {
            t["key_extra"] = it.toString()
        }
        title?.also {
            t["key_title"] = it
        }
        t["key_other"] = other.toString()
        t["key_info"] = info.toString()
    }


}
