/*
 * Requests income order statistics with the given params and writes the returned data into
 * totalAmount. Any non-200 status resets the total to null, so a stale value is not kept.
 */
package app.viewmodel

import app.warehouse.repository.IncomeOrderStatisticsContinuation
import com.lanmetor.appcore.entity.HttpResult

internal class IncomeOrderStatisticsFetch(private val viewModel: FinanceReportViewModel, private val params: Any) {
    suspend fun execute() {
        when (val result =
            viewModel.repository.safeApiCall { IncomeOrderStatisticsContinuation(viewModel.repository, params).execute() }) {
            is HttpResult -> {
                when (result.statusCode) {
                    200 -> {
                        viewModel.totalAmount.value = result.data
                    }

                    else -> {
                        // No error message is set here; observers see only the null total.
                        viewModel.totalAmount.value = null
                    }
                }
            }
        }
    }
}
