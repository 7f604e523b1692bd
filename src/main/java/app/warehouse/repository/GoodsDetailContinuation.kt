package app.warehouse.repository

/**
 * goodsId is wrapped in a read-only one-entry map before toRequestBody.
 */
suspend fun goodsDetail(
    repository: CommodityTypeRepository,
    goodsId: Int
): BaseBean<GoodsDetail> = repository.getService()
    .goodsDetail(repository.toRequestBody(purchaseData = mapOf("goodsId" to goodsId)))
