package app.warehouse.repository

/**
 * Suspending extension that calls purchaseService.getRedisShoppingCatList with no arguments and
 * returns its result.
 */
suspend fun PurchaseRepository.getRedisShoppingCatList() = purchaseService.getRedisShoppingCatList()
