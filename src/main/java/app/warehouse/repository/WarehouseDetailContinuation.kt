/*
 * Fetches warehouse detail from the store service, passing the nullable warehouse id directly.
 */
package app.warehouse.repository

class WarehouseDetailContinuation(private val repository: StoreRepository, private val warehouseId: Long?) {
    suspend fun execute() = repository.storeService.warehouseDetail(warehouseId)
}
