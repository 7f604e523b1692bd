/*
 * Fetches one page of the full store list, posting the page number with a fixed page size to the
 * store service.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf
import com.lanmetor.warehouse.entity.StoreItemBean

/**
 * 全部门店
 */
class StoreListCall(
    private val repository: StoreRepository,
    private val pageNum: Int,
) {
    suspend operator fun invoke(): BaseBean<BaseListBean<StoreItemBean>> {
        // The page size is always 15; callers choose only pageNum.
        val buildParams = arrayMapOf(
            "pageNum" to pageNum,
            "pageSize" to 15
        )
        return repository.storeService.storeList(repository.toRequestBody(buildParams))
    }
}
