/*
 * Calls goodsSearchUnit for one goods id, sent as a one-entry map under key goodsId through
 * toRequestBody.
 */
package app.warehouse.repository

class GoodsSearchUnitContinuation(
    private val repository: CommodityRepository,
    private val goodsId: Int
) {
    suspend fun execute() = repository.service.goodsSearchUnit(
        repository.toRequestBody(mapOf("goodsId" to goodsId))
    )
}
