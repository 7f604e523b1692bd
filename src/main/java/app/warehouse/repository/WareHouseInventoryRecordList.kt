/*
 * Works like inventoryList but sends the converted body to inventoryRecordList.
 */
package app.warehouse.repository

suspend fun WareHouseRepository.inventoryRecordList(map: Any) = warehouseService.inventoryRecordList(map.toRequestBody())
