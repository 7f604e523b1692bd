/*
 * Groups supplier goods items under one index, passing 0 to the RefreshBean constructor.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

data class PurchaseBillVo(
        val index: String,
        val purchaseGoodsDtoList: List<PurchaseGoodsItem>
) : RefreshBean(0)
