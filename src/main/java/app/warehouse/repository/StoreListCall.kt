package app.warehouse.repository

import androidx.collection.arrayMapOf
import com.lanmetor.appcore.entity.HttpResult

/**
 * 全部门店
 */
class StoreListCall(
    private val repository: StoreRepository,
    private val pageNum: Int,
) {
    suspend operator fun invoke(): HttpResult<StoreListData> {
        // The page size is fixed at 15, so only pageNum changes between calls.
        val buildParams = arrayMapOf(
            "pageNum" to pageNum,
            "pageSize" to 15
        )
        return repository.storeService.storeList(repository.toRequestBody(buildParams))
    }
}
