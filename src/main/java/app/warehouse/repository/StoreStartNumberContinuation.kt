/*
 * Calls the store service's storeStartNumber with no arguments and returns its result.
 */
package app.warehouse.repository

class StoreStartNumberContinuation(private val repository: StoreRepository) {
    suspend fun execute() = repository.storeService.storeStartNumber()
}
