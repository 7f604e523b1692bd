package app.warehouse.repository

import com.lanmetor.appcore.entity.HttpResult

/**
 * 最近门店
 */
class RecentStoreListCall(
    private val repository: SidebarRepository,
    private val storeId: Long?,
) {
    suspend operator fun invoke(): HttpResult<StoreListData> {
        // storeId goes straight to the service with no body, and it may be null.
        return repository.sidebarService.storeRecentList(storeId)
    }
}
