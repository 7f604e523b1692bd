package app.warehouse.repository

/**
 * Suspending extension that converts any request object with toRequestBody before calling
 * warehouseService.inOrderList.
 */
suspend fun WareHouseRepository.inOrderList(request: Any) = warehouseService.inOrderList(toRequestBody(request))
