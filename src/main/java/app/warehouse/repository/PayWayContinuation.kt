package app.warehouse.repository

/**
 *   新增支付渠道
 */

suspend fun StoreRepository.payWay(data: Any?) = storeService.payWay(data.toRequestBody())
