/*
 * Fetches all warehouses through the report repository's service, passing the nullable warehouseId
 * through and returning the response unchanged.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.StoreItemBean

/**
 * 获取全部仓库
 */
class AllWareHouseCall(
    private val repository: ReportRepository,
    private val warehouseId: Int?,
) {
    suspend operator fun invoke(): BaseBean<List<StoreItemBean>> {
        return repository.service.getAllWareHouse(warehouseId)
    }
}
