package app.warehouse.repository

/**
 * params is forwarded unchanged, so callers decide every key in the body.
 */
suspend fun billStorageUserList(
    repository: PurchaseRepository,
    params: Map<String, Any?>
): BaseBean<List<PurchaserWorkerBean>> =
    repository.getService().getBillStorageUserList(
        repository.toRequestBody(purchaseData = params)
    )
