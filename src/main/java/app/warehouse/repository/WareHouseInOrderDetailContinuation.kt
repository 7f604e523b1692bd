package app.warehouse.repository

/**
 * Suspending extension that passes the nullable orderId directly to warehouseService.inOrderDetail
 * and returns its result.
 */
suspend fun WareHouseRepository.inOrderDetail(orderId: Long?) = warehouseService.inOrderDetail(orderId)
