package app.warehouse.repository

suspend fun recentList(
    repository: SidebarRepository,
    warehouseId: Long?
): BaseBean<List<FocusBean>> {
    // Values are typed Any? because warehouseId may be null.
    val map = mutableMapOf<String, Any?>()
    map["goodsName"] = ""
    map["warehouseId"] = warehouseId
    return repository.sidebarService.recentList(
        repository.toRequestBody(purchaseData = map)
    )
}
