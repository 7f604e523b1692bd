/*
 * Fetches one purchase bill record's detail, sending purchaseBillId under the key id in a request
 * body the repository builds from a one-entry map.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf

class PurchaseBillRecordDetailFunction(
    private val repository: PurchaseRepository,
    private val purchaseBillId: Int
) {
    suspend operator fun invoke(): BaseBean<com.lanmetor.warehouse.apis.PurchaseBillRecordDetail> {
        return repository.purchaseService.getPurchaseBillRecordDetail(
            repository.toRequestBody(
                arrayMapOf("id" to purchaseBillId)
            )
        )
    }
}
