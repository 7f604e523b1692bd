/*
 * Fetches one enterprise supplier: the nullable id is put in a one-entry map under key
 * enterpriseSupplierId and passed through toRequestBody.
 */
package app.warehouse.repository

class GetEnterpriseSupplierByIdContinuation(
    private val repository: PurchaseRepository,
    private val enterpriseSupplierId: Long?
) {
    suspend fun execute() = repository.purchaseService.getEnterpriseSupplierById(
        repository.toRequestBody(mapOf("enterpriseSupplierId" to enterpriseSupplierId))
    )
}
