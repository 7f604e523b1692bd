/*
 * Converts the untyped map argument with toRequestBody, then calls warehouseService.inventoryList.
 */
package app.warehouse.repository

suspend fun WareHouseRepository.inventoryList(map: Any) = warehouseService.inventoryList(map.toRequestBody())
