/*
 * Calls storeSaleRecentList on the sidebar service, passing the nullable store id directly.
 */
package app.warehouse.repository

class StoreSaleRecentListContinuation(
    private val repository: SidebarRepository,
    private val storeId: Long?
) {
    suspend fun execute() = repository.sidebarService.storeSaleRecentList(storeId)
}
