package app.warehouse.repository

/**
 * The call takes no arguments, so only the repository is needed.
 */
suspend fun shopFilter(
    repository: WareHouseRepository
): BaseBean<List<FilterBean.ItemBean>> = repository.warehouseService.shopFilter()
