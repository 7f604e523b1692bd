package app.warehouse.repository

/**
 * Suspending extension that passes the nullable storeId, without conversion, straight to
 * storeService.delete.
 */
suspend fun StoreRepository.delete(storeId: Long?) = storeService.delete(storeId)
