/*
 * Loads the recent-store list for a nullable storeId from the sidebar service, returning its
 * response unchanged.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.PurchaseGoodsDto

/**
 * 最近门店
 */
class RecentStoreListCall(
    private val repository: SidebarRepository,
    private val storeId: Long?,
) {
    suspend operator fun invoke(): BaseBean<List<PurchaseGoodsDto>> {
        return repository.sidebarService.storeRecentList(storeId)
    }
}
