/*
 * Converts any weeks value with toRequestBody and passes it to purchaseService.invalid.
 */
package app.warehouse.repository

suspend fun PurchaseRepository.invalid(weeks: Any) = purchaseService.invalid(weeks.toRequestBody())
