package app.warehouse.repository

/**
 * Suspending extension that calls purchaseService.getRedisCatNumber with no arguments and returns
 * its result.
 */
suspend fun PurchaseRepository.getRedisCatNumber() = purchaseService.getRedisCatNumber()
