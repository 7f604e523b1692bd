/*
 * Fetches the income order list through the repository's safeApiCall with the caller's parameter
 * map. A 200 status publishes the data to salesDetails; any other status only sets loadingState2.
 */
package app.viewmodel

import androidx.collection.ArrayMap
import app.warehouse.repository.IncomeOrderListContinuation

class IncomeOrderListCoroutine(
    private val viewModel: FinanceReportViewModel,
    private val params: ArrayMap<String, out Any?>
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            IncomeOrderListContinuation(viewModel.repository, params).execute()
        }
        if (result.statusCode == 200) {
            viewModel.salesDetails.value = result.data
        } else {
            viewModel.loadingState2.value = true
        }
    }
}
