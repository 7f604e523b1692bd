/*
 * Fetches purchase bills, sending callType as the only entry of a map the repository turns into a
 * request body.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf

class GetPurchaseBillListFunction(
    private val repository: PurchaseRepository,
    private val callType: Int?
) {
    suspend operator fun invoke(): BaseBean<com.lanmetor.warehouse.apis.PurchaseBill> {
        return repository.purchaseService.getPurchaseBillList(
            repository.toRequestBody(
                arrayMapOf("callType" to callType)
            )
        )
    }
}
