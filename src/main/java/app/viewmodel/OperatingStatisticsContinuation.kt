/*
 * Fetches operating statistics for the given filter into reportOperatingDetail. A non-200 status
 * clears the value to null rather than setting an error message.
 */
package app.viewmodel

import app.warehouse.repository.OperatingStatisticsContinuation

internal suspend fun FinanceReportViewModel.operatingStatistics(filter: Any) {
    val result = repository.safeApiCall { OperatingStatisticsContinuation(repository, filter)() }
    when (result.statusCode) {
        200 -> {
            reportOperatingDetail.value = result.data
        }
        else -> {
            reportOperatingDetail.value = null
        }
    }
}
