/*
 * Packs callType, onlyMonth and the start and end times into one request body for
 * purchaseService.getPurchaseReport; null arguments still go into the map as null values.
 */
package app.warehouse.repository

suspend fun PurchaseRepository.getPurchaseReport(
    callType: Int?,
    onlyMonth: Boolean,
    startTime: String?,
    endTime: String?
) = purchaseService.getPurchaseReport(
    mapOf(
        "callType" to callType,
        "onlyMonth" to onlyMonth,
        "startTime" to startTime,
        "endTime" to endTime
    ).toRequestBody()
)
