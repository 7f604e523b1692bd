/*
 * Fetches the store list, passing the optional type filter straight to the service.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.StoreItemBean
suspend fun allStoreList(
    repository: ReportRepository,
    type: Int?
): BaseBean<List<StoreItemBean>> =
    repository.service.getAllStoreList(type)
