/*
 * Calls syncWarehouse with one body holding two lists: goods ids under goodsId and warehouse ids
 * under warehouseId. Both lists go out whole in a single request.
 */
package app.warehouse.repository

class SyncWarehouseContinuation(
    private val repository: CommodityRepository,
    private val goodsIds: List<Int>,
    private val warehouseIds: List<Long>
) {
    suspend fun execute() = repository.service.syncWarehouse(
        repository.toRequestBody(
            mapOf(
                "goodsId" to goodsIds,
                "warehouseId" to warehouseIds
            )
        )
    )
}
