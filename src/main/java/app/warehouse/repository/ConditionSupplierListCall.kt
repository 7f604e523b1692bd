package app.warehouse.repository

import androidx.collection.arrayMapOf
import com.lanmetor.appcore.entity.HttpResult

/**
 * 供应商列表
 */
class ConditionSupplierListCall(
    private val repository: PurchaseRepository,
    private val channel: Int,
) {
    suspend operator fun invoke(): HttpResult<ConditionSupplierListData> {
        // channel is the only filter sent for the supplier list.
        val buildRequestBody = arrayMapOf(
            "channel" to channel
        )
        return repository.purchaseService.getConditionSupplierList(repository.toRequestBody(buildRequestBody))
    }
}
