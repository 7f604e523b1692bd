/*
 * Loads a store's turnover summary for a time value and shop id, posting both in one map through
 * the warehouse service.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf
import com.lanmetor.warehouse.entity.StoreHomeBean

/**
 * 门店营业额
 */
class StorePreviewCall(
    private val repository: WareHouseRepository,
    private val time: String?,
    private val shopId: Long,
) {
    suspend operator fun invoke(): BaseBean<StoreHomeBean> {
        // Keys are sent exactly as spelled here; time may be null, while shopId is never null.
        val buildParams = arrayMapOf(
            "tiem" to time,
            "shopId" to shopId
        )
        return repository.warehouseService.storePreview(repository.toRequestBody(buildParams))
    }
}
