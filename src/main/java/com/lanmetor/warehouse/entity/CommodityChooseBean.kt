/*
 * Groups purchase goods lists under an index and bigChar, passing 0 to the RefreshBean
 * constructor.
 */
package com.lanmetor.warehouse.entity

data class CommodityChooseBean(
        var index: String?,
        var bigChar: String? = null,
        var purchaseGoodsDtoList: MutableList<PurchaseGoodsDto>?,
        var goodsVoList: MutableList<PurchaseGoodsDto>? = null
) : RefreshBean(0)
