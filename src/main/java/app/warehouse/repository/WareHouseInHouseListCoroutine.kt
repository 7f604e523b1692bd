/*
 * Converts any request with toRequestBody, then awaits warehouseService.inHouseList with the
 * converted body.
 */
package app.warehouse.repository

suspend fun WareHouseRepository.inHouseList(request: Any) = warehouseService.inHouseList(request.toRequestBody())
