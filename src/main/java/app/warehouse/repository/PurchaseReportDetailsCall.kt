package app.warehouse.repository

internal class PurchaseReportDetailsCall(
    private val repository: PurchaseRepository,
    private val callType: Int,
    private val pageNum: Int,
    private val channel: Int?,
    private val staffId: Int?,
    private val payStatus: Int,
    private val startTime: String?,
    private val endTime: String?,
) {

    suspend operator fun invoke() = repository.purchaseService.purchaseReportDetails(
        body = repository.run {
            // The page size is fixed at 15, so if pages start at 1, pageNum 3 covers rows 31 to
            // 45; channel, staffId, startTime and endTime may be null.
            mapOf(
                "callType" to callType,
                "pageNum" to pageNum,
                "channel" to channel,
                "staffId" to staffId,
                "pageSize" to 15,
                "payStatus" to payStatus,
                "startTime" to startTime,
                "endTime" to endTime,
            ).toRequestBody()
        }
    )
}
