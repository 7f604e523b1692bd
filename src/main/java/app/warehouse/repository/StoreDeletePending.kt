/*
 * Converts any distributionCategory value with toRequestBody and forwards it to
 * storeService.deletePending.
 */
package app.warehouse.repository

suspend fun StoreRepository.deletePending(distributionCategory: Any) = storeService.deletePending(distributionCategory.toRequestBody())
