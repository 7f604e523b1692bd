package app.warehouse.repository

/**
 * purchaseData may be null and still goes through toRequestBody.
 */
suspend fun splitList(
    repository: StoreRepository,
    purchaseData: SplitStoreParams?
): BaseBean<List<SplitStoreInfo>> =
    repository.storeService.splitList(repository.toRequestBody(purchaseData = purchaseData))
