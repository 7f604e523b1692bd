/*
 * Loads the operating statement for FinanceReportViewModel using the caller's parameter map and
 * stores it in reportOperating; a non-200 status sets loadingState2 instead of reporting a
 * message.
 */
package app.viewmodel

import app.warehouse.repository.operatingStatementList
import androidx.collection.ArrayMap
import com.lanmetor.appcore.entity.HttpResult

internal class OperatingStatementFetch(private val viewModel: FinanceReportViewModel, private val params: ArrayMap<String, out Any?>) {
    suspend fun execute() {
        when (val result =
            viewModel.repository.safeApiCall { viewModel.repository.operatingStatementList(params) }) {
            is HttpResult -> {
                when (result.statusCode) {
                    200 -> {
                        // On 200 the data is assigned even when null, unlike fetches that guard
                        // with let.
                        viewModel.reportOperating.value = result.data
                    }

                    else -> {
                        viewModel.loadingState2.value = true
                    }
                }
            }
        }
    }
}
