/*
 * Calls submitterSelect on the warehouse service, passing the nullable warehouse id directly.
 */
package app.warehouse.repository

class SubmitterSelectContinuation(
    private val repository: WareHouseRepository,
    private val warehouseId: Long?
) {
    suspend fun execute() = repository.warehouseService.submitterSelect(warehouseId)
}
