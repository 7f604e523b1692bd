/*
 * Sets a store's business status: the store id goes under key "id" with the status code, posted
 * through the warehouse service, and the response carries no typed data.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf

/**
 * 门店营业状态
 */
class StoreStatusCall(
    private val repository: WareHouseRepository,
    private val storeId: Long?,
    private val status: Int,
) {
    suspend operator fun invoke(): BaseBean<Any> {
        val buildParams = arrayMapOf(
            "id" to storeId,
            "status" to status
        )
        return repository.warehouseService.storeStatus(repository.toRequestBody(buildParams))
    }
}
