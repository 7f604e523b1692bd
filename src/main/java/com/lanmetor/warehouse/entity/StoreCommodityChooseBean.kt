/*
 * Holds an optional mutable list of PurchaseGoodsDto and extends RefreshBean.
 */
package com.lanmetor.warehouse.entity

data class StoreCommodityChooseBean(val warehousingGoodsVos: MutableList<PurchaseGoodsDto>?) : RefreshBean()
