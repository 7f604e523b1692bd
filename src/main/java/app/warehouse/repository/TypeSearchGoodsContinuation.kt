/*
 * Calls typeSearchGoods for one secondTypeId, sent as a one-entry map under that key through
 * toRequestBody.
 */
package app.warehouse.repository

class TypeSearchGoodsContinuation(
    private val repository: CommodityRepository,
    private val secondTypeId: Int
) {
    suspend fun execute() = repository.service.typeSearchGoods(
        repository.toRequestBody(mapOf("secondTypeId" to secondTypeId))
    )
}
