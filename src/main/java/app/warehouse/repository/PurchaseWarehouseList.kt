/*
 * Calls purchaseService.getWarehouseList directly, with no arguments or request body.
 */
package app.warehouse.repository

suspend fun PurchaseRepository.getWarehouseList() = purchaseService.getWarehouseList()
