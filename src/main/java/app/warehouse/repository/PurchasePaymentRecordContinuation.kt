/*
 * Hands the PaymentRecordRequest to purchaseService.getPaymentRecord as is, without the
 * toRequestBody conversion used by the map-based calls.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.PaymentRecordRequest

suspend fun PurchaseRepository.getPaymentRecord(
    request: PaymentRecordRequest
) = purchaseService.getPaymentRecord(request)
