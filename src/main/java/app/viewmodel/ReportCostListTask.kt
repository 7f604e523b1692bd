/*
 * Loads the finance cost list for the given params via safeApiCall into costItems; a failed call
 * sets loadingState2 to true instead of showing a message.
 */
package app.viewmodel

import app.warehouse.repository.ReportCostListCall
import androidx.collection.ArrayMap

class ReportCostListTask(private val viewModel: FinanceReportViewModel, private val params: ArrayMap<String, *>) {
    suspend operator fun invoke() {
        val resultList = viewModel.repository.safeApiCall {
            ReportCostListCall(viewModel.repository, params).call()
        }
        if (resultList.statusCode == 200) viewModel.costItems.value = resultList.data
        else viewModel.loadingState2.value = true
    }
}
