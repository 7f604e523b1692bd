/*
 * Fetches the enterprise supplier list by handing the caller's EnterpriseSupplierRequest to the
 * purchase service as it is, without toRequestBody.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.EnterpriseSupplierRequest

class GetEnterpriseSupplierListContinuation(
    private val repository: PurchaseRepository,
    private val supplierRequest: EnterpriseSupplierRequest
) {
    suspend fun execute() = repository.purchaseService.getEnterpriseSupplierList(supplierRequest)
}
