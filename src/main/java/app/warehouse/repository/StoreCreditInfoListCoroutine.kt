/*
 * Suspends while storeService fetches credit info, after converting the request with
 * toRequestBody.
 */
package app.warehouse.repository

suspend fun StoreRepository.creditInfoList(request: Any) = storeService.creditInfoList(request.toRequestBody())
