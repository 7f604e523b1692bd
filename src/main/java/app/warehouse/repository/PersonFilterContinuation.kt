package app.warehouse.repository

/**
 * storeId may be null and is passed straight to the service.
 */
suspend fun personFilter(
    repository: SidebarRepository,
    storeId: Long?
): BaseBean<List<FilterBean.ItemBean>> = repository.sidebarService.personFilter(storeId)
