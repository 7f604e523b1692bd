/*
 * Suspends while storeService lists credits, after converting any request object with
 * toRequestBody.
 */
package app.warehouse.repository

suspend fun StoreRepository.creditList(request: Any) = storeService.creditList(request.toRequestBody())
