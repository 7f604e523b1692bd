/*
 * Invoking this fetches the car list for the held store id.
 */
package app.warehouse.repository

data class CarListContinuation(
        val repository: StoreRepository,
        val storeId: Long
) {
    suspend operator fun invoke() = repository.storeService.carList(storeId)
}
