/*
 * Suspends while warehouseService.inOperatorSelect handles the given operatorId, which may be
 * null.
 */
package app.warehouse.repository

suspend fun WareHouseRepository.inOperatorSelect(operatorId: Long?) = warehouseService.inOperatorSelect(operatorId)
