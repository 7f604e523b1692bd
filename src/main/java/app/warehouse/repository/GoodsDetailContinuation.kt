/*
 * Requests goods detail by wrapping goodsId into a single-key map request body.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.GoodsDetailBean
suspend fun goodsDetail(
    repository: CommodityRepository,
    goodsId: Int
): BaseBean<GoodsDetailBean> = repository.service
    .goodsDetail(repository.toRequestBody(purchaseData = mapOf("goodsId" to goodsId)))
