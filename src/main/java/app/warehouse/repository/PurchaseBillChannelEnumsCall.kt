/*
 * Fetches bill channel enums from the purchase service and sends no body.
 */
package app.warehouse.repository

class PurchaseBillChannelEnumsCall(private val repository: PurchaseRepository) {
    suspend fun call() = repository.purchaseService.billChannelEnums()
}
