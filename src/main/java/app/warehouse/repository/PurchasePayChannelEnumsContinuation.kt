/*
 * Suspending PurchaseRepository extension that calls purchaseService.getPayChannelEnums with no
 * arguments and returns its result.
 */
package app.warehouse.repository

suspend fun PurchaseRepository.getPayChannelEnums() =
    purchaseService.getPayChannelEnums()
