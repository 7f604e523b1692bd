package app.warehouse.repository

import com.lanmetor.appcore.entity.HttpResult

/**
 * 获取全部仓库
 */
class AllWareHouseCall(
    private val repository: ReportRepository,
    private val warehouseId: Int?,
) {
    suspend operator fun invoke(): HttpResult<ReportDefaultWareHouseData> {
        // warehouseId goes straight to the service and may be null.
        return repository.service.getAllWareHouse(warehouseId)
    }
}
