/*
 * Backs a channel filter list: the labels have an extra first entry, and channelValue maps a
 * picked index to a ChannelType code.
 */
package com.lanmetor.warehouse.entity

object ChannelHelper {
    fun channelArr(): List<String> {
        return listOf("全部", ChannelType.ManualAccounting.title, ChannelType.OnlinePay.title)
    }

    /**
     * Index 0, or any other index outside 1–2, returns null.
     */
    fun channelValue(index: Int): Int? {
        return when (index) {
            1 -> ChannelType.ManualAccounting.type
            2 -> ChannelType.OnlinePay.type
            else -> null
        }
    }
}
