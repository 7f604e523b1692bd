/*
 * Sends the given goods specification ids to the service as one request body.
 */
package app.warehouse.repository

suspend fun delRedisCatByGoodsId(
    repository: PurchaseRepository,
    goodsSpecificationIds: List<Long>
): BaseBean<Boolean> {
    val mutableMapOf = mutableMapOf<String, Any?>()
    // All ids share one key, and an empty list is still sent.
    mutableMapOf["goodsSpecificationId"] = goodsSpecificationIds
    return repository.purchaseService
        .delRedisCatByGoodsId(
            repository.toRequestBody(purchaseData = mutableMapOf)
        )
}
