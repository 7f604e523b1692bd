/*
 * Converts a split request with toRequestBody and awaits storeService.commitSplit on it.
 */
package app.warehouse.repository

suspend fun StoreRepository.commitSplit(request: Any) = storeService.commitSplit(request.toRequestBody())
