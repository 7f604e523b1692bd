package app.warehouse.repository

/**
 * Turns the caller's filter into a request body and awaits the store sales list.
 */
class StoreSalesListCall(private val repository: StoreRepository, private val filter: Any) {
    suspend fun call() = repository.storeService.salesList(repository.toRequestBody(filter))
}
