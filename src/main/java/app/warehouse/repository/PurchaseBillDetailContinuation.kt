/*
 * Fetches a supplier's bill detail: invoking it hands the bill detail request directly to the
 * purchase service.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.BillDetailRequest

/**
 * 供应商账期账单详情
 */
data class PurchaseBillDetailContinuation(
        val repository: PurchaseRepository,
        val request: BillDetailRequest
) {
    suspend operator fun invoke(
    ) = repository.purchaseService.getPurchaseBillDetailBySupplierId(
            request
    )


}
