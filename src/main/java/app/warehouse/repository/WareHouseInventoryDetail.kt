/*
 * Passes orderId, even when null, straight to inventoryDetail without building a request body.
 */
package app.warehouse.repository

suspend fun WareHouseRepository.inventoryDetail(orderId: Long?) = warehouseService.inventoryDetail(orderId)
