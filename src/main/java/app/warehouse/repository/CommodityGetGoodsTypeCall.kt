/*
 * Wraps searchName as the only key of a request body and awaits the goods-type lookup.
 */
package app.warehouse.repository

class CommodityGetGoodsTypeCall(private val repository: CommodityRepository, private val searchName: String) {
    suspend fun call() = repository.service.getGoodsType(repository.toRequestBody(mapOf("searchName" to searchName)))
}
