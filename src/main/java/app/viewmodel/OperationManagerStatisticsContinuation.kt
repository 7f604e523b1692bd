/*
 * Requests the operation manager summary from the view model's startDate, formatted with
 * formatDate, and publishes it to reportOperatingSummary or shows the error message.
 */
package app.viewmodel

import util.formatDate
import app.warehouse.repository.OperationManagerStatisticsFunction

internal suspend fun FinanceReportViewModel.operationManagerStatistics() {
    // A null startDate is passed on as null rather than formatted.
    val formatStartDate = startDate?.let { formatDate(it) }
    val result =
        repository.safeApiCall { OperationManagerStatisticsFunction(repository, formatStartDate)() }
    when (result.statusCode) {
        200 -> {
            reportOperatingSummary.value = result.data
        }
        else -> {
            errorMessage.value = result.message
        }
    }
}
