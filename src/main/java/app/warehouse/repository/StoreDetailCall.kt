/*
 * Fetches one store's details by nullable storeId from the store service and returns the response
 * as is.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.StoreDetailBean

/**
 * 门店详情
 */
class StoreDetailCall(
    private val repository: StoreRepository,
    private val storeId: Long?,
) {
    suspend operator fun invoke(): BaseBean<StoreDetailBean> {
        return repository.storeService.storeDetail(storeId)
    }
}
