/*
 * One purchase bill with code, time, goods text, bill and debt amounts, and staff details whose
 * name and phone may be null; extends RefreshBean.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

data class PurchaseBillDetailDto(
    val billCode: String,
    val billMoney: Double,
    val billTime: String,
    val debtMoney: Double,
    val goodsInfo: String,
    val id: Int,
    val staffId: String,
    val staffName: String?,
    val staffPhone: String?
):RefreshBean()
