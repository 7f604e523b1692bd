/*
 * Fetches staff for a store, passing a null storeId through unchanged.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.StaffBean
suspend fun personFilter(
    repository: SidebarRepository,
    storeId: Long?
): BaseBean<List<StaffBean>> = repository.sidebarService.personFilter(storeId)
