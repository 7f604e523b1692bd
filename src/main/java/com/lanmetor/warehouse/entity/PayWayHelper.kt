/*
 * Derives pay-way choice lists from PayWayType: a label list with a leading all entry, the
 * matching index-to-type lookup, and type/title pairs.
 */
package com.lanmetor.warehouse.entity

object PayWayHelper {
    fun spinnerArr()=
        listOf("全部",PayWayType.Crash.title,PayWayType.WeChat.title,PayWayType.AliPay.title,
            PayWayType.Bank.title,PayWayType.PublicAccounts.title,PayWayType.Other.title)

    /**
     * Indices follow spinnerArr order, which differs from the enum's; 0 (the all entry) and
     * out-of-range indices give null, e.g. 5 gives PublicAccounts.type 5.
     */
    fun spinnerValue(index: Int): Int? =
        when(index){
            0->null
            1->PayWayType.Crash.type
            2->PayWayType.WeChat.type
            3->PayWayType.AliPay.type
            4->PayWayType.Bank.type
            5->PayWayType.PublicAccounts.type
            6->PayWayType.Other.type
            else-> null
        }

    /**
     * Same order as spinnerArr, minus the all entry.
     */
    fun payWays() = mutableListOf<CommodityUnit>().apply {
        add(CommodityUnit(PayWayType.Crash.type,PayWayType.Crash.title))
        add(CommodityUnit(PayWayType.WeChat.type,PayWayType.WeChat.title))
        add(CommodityUnit(PayWayType.AliPay.type,PayWayType.AliPay.title))
        add(CommodityUnit(PayWayType.Bank.type,PayWayType.Bank.title))
        add(CommodityUnit(PayWayType.PublicAccounts.type,PayWayType.PublicAccounts.title))
        add(CommodityUnit(PayWayType.Other.type,PayWayType.Other.title))
    }
}
