/*
 * Loads the cost statement total through safeApiCall; a non-200 status clears totalAmount to null,
 * otherwise it holds the returned data.
 */
package app.viewmodel

import app.warehouse.repository.ReportCostStatementCall
suspend fun FinanceReportViewModel.costStatement(params: Any) {
    val result = repository.safeApiCall { ReportCostStatementCall(repository, params).call() }
    if (result.statusCode != 200) {
        totalAmount.value = null
    } else {
        totalAmount.value = result.data
    }
}
