package app.warehouse.repository

import com.lanmetor.warehouse.apis.AddPurchaseGoods

/**
 * 采购入库
 */
suspend fun PurchaseRepository.settlementGoods(data: AddPurchaseGoods) = purchaseService.settlementGoods(data)
