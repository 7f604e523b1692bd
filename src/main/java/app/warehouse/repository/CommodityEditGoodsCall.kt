/*
 * Packs one goods edit into a single request body and sends it through the repository's service.
 * Each call() rebuilds the body from the constructor values, so the same instance can be sent
 * again unchanged.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.CommodityTypeBean

class CommodityEditGoodsCall(
    private val repository: CommodityRepository,
    private val deleteSpecificationIds: List<Int>,
    private val goodsId: Int,
    private val goodsName: String,
    private val commodityTypes: List<CommodityTypeBean>,
    private val goodsSells: List<Any>
) {
    /**
     * The first and last list entries supply the two type ids. An empty list throws
     * NoSuchElementException, and a one-element list sends the same id for both.
     */
    suspend fun call() = repository.service.editGoods(
        repository.toRequestBody(
            mapOf(
                "deleteSpecificationIds" to deleteSpecificationIds,
                "goodsId" to goodsId,
                "goodsName" to goodsName,
                "firstTypeId" to commodityTypes.first().id,
                "secondTypeId" to commodityTypes.last().id,
                "goodsSells" to goodsSells
            )
        )
    )
}
