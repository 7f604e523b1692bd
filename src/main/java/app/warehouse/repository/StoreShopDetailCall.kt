package app.warehouse.repository

/**
 * Passes shopId straight to shopDetail and never builds a request body through toRequestBody.
 */
class StoreShopDetailCall(private val repository: StoreRepository, private val shopId: Long?) {
    suspend fun call() = repository.storeService.shopDetail(shopId)
}
