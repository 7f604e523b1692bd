/*
 * Sends the nullable enterpriseSupplierId as the only request body key to delByDelStatus.
 */
package app.warehouse.repository

class PurchaseDelByDelStatusCall(private val repository: PurchaseRepository, private val enterpriseSupplierId: Long?) {
    suspend fun call() = repository.purchaseService.delByDelStatus(
        repository.toRequestBody(mapOf("enterpriseSupplierId" to enterpriseSupplierId))
    )
}
