package app.warehouse.repository

/**
 * goodsId goes to the service directly, without toRequestBody, and may be null.
 */
suspend fun splitStoreList(
    repository: StoreRepository,
    goodsId: Long?
): BaseBean<List<SplitStoreList>> = repository.storeService.splitStoreList(
    goodsId
)
