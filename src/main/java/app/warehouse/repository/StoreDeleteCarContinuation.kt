package app.warehouse.repository

/**
 * Suspending extension that packs goodsId and shopId into a map, converts it with toRequestBody,
 * and passes it to storeService.deleteCar.
 */
suspend fun StoreRepository.deleteCar(goodsId: Long, shopId: Long) = storeService.deleteCar(toRequestBody(mapOf("goodsId" to goodsId, "shopId" to shopId)))
