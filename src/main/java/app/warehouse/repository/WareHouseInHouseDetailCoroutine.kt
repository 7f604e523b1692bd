/*
 * Suspends while warehouseService fetches one in-house detail; a null detailId passes straight
 * through.
 */
package app.warehouse.repository

suspend fun WareHouseRepository.inHouseDetail(detailId: Long?) = warehouseService.inHouseDetail(detailId)
