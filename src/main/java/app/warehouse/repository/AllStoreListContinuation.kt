package app.warehouse.repository

/**
 * type may be null and is passed straight to getAllStoreList.
 */
suspend fun allStoreList(
    repository: ReportRepository,
    type: Int?
): BaseBean<List<StoreTab>> =
    repository.getService().getAllStoreList(type)
