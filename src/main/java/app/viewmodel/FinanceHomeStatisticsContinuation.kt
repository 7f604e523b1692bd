/*
 * Requests the finance home summary for the view model's shopId and startDate. On a 200 status it
 * publishes the data to reportOperatingSummary; otherwise it posts the server's message to
 * errorMessage.
 */
package app.viewmodel

import util.formatDate
import app.warehouse.repository.financeHomeStatistics
import androidx.collection.arrayMapOf

class FinanceHomeStatisticsContinuation(val viewModel: FinanceReportViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        val shopId = viewModel.shopId
        val date = viewModel.startDate
        // strDate is sent as null when no start date is set, because formatDate is applied only to
        // a non-null date.
        val params = arrayMapOf<String, Any?>("shopId" to shopId, "strDate" to if (date != null) formatDate(date) else null)
        val result = repository.safeApiCall { financeHomeStatistics(repository, params) }
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            viewModel.reportOperatingSummary.setValue(result.data)
        } else {
            viewModel.errorMessage.setValue(result.message)
        }
    }
}
