/*
 * Fetches shop filter options from the warehouse service without parameters.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.FilterBean
suspend fun shopFilter(
    repository: WareHouseRepository
): BaseBean<List<FilterBean>> = repository.warehouseService.shopFilter()
