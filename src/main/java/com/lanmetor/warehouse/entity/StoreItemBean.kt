/*
 * Defines a parcelable list item whose fields cover a warehouse, its keeper and manager, and a
 * person or shop with an order amount, plus two helpers that turn a signed number into a color
 * resource id and a sign prefix.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * userChoose is the only var, so a selection flag can be toggled on an instance while all other
 * fields stay fixed; every field is nullable or defaulted, so an empty constructor call works.
 */
@Parcelize
data class StoreItemBean(
    val warehouseId:Long? = null,
    val warehouseName:String? = null,
    val warehouseKeeper:String? = null,
    val warehouseKeeperName:String? = null,
    val manager:String? = null,
    val managerPhone:String? = null,
    val managerName:String? = null,
    var userChoose:Boolean = false,
    val id: Long? = null,
    val phone: String? = null,
    val name: String? = null,
    val shopName: String? = null,
    val avatar: String? = null,
    val orderMoney: Number? = null,
    val userId: String? = null,
    val staffIdentity: String? = null,
): RefreshBean(0), Parcelable

// Returns a color resource id for gain, loss or no change
fun gainOrLossColor(number: Double): Int {
    return when {
        number > 0.0 -> 2131034161
        number < 0.0 -> 2131034183
        else -> 2131034163
    }
}
/**
 * Uses the same thresholds as gainOrLossColor; zero, -0.0 and NaN all fall to the empty string,
 * e.g. 2.5 gives "+".
 */
fun gainOrLossSymbol(number: Double): String {
    return when {
        number > 0.0 -> "+"
        number < 0.0 -> "-"
        else -> ""
    }
}
