/*
 * Requests one page of cost batches for the current shop and warehouse. It publishes the summary
 * on success and sets loadingState2 on failure.
 */
package app.viewmodel

import app.warehouse.repository.CostBatchListCall

suspend fun FinanceReportViewModel.costBatchList(pageIndex: Int) {
    // The same page index fills both pageNum and pageIndex, so 3 sends both as 3. Each page has 15
    // rows.
    val requestMap = mutableMapOf(
        "callType" to callType,
        "pageNum" to pageIndex,
        "pageIndex" to pageIndex,
        "pageSize" to 15,
        "shopId" to shopId,
        "specificationId" to warehouseId
    )

    val deferred = repository.safeApiCall { CostBatchListCall(repository, requestMap)() }
    when (deferred.statusCode) {
        200 -> costItemsSummary.value = deferred.data
        else -> loadingState2.value = true
    }
}
