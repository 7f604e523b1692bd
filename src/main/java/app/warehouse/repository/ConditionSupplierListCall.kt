/*
 * Requests the supplier list for one channel: the channel goes into a one-entry map, is turned
 * into a request body and posted through the purchase service.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf
import com.lanmetor.warehouse.apis.SupplierItem

/**
 * 供应商列表
 */
class ConditionSupplierListCall(
    private val repository: PurchaseRepository,
    private val channel: Int,
) {
    suspend operator fun invoke(): BaseBean<List<SupplierItem>> {
        val buildRequestBody = arrayMapOf(
            "channel" to channel
        )
        return repository.purchaseService.getConditionSupplierList(repository.toRequestBody(buildRequestBody))
    }
}
