package app.warehouse.repository

/**
 * Suspending extension that puts searchTime and enterpriseId in a map for toRequestBody and
 * purchaseService.getStatisticsInfo; a null enterpriseId stays in the map as a null entry.
 */
suspend fun PurchaseRepository.getStatisticsInfo(searchTime: String, enterpriseId: Long?) = purchaseService.getStatisticsInfo(toRequestBody(mapOf("searchTime" to searchTime, "enterpriseId" to enterpriseId)))
