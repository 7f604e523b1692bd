/*
 * Converts any weeks value with toRequestBody and forwards it to storeService.onDay.
 */
package app.warehouse.repository

suspend fun StoreRepository.onDay(weeks: Any) = storeService.onDay(weeks.toRequestBody())
