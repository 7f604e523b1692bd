/*
 * Fetches an income statement list for the caller's params through the view model's repository and
 * puts it in incomeList, or sets loadingState2 to true when the status is not 200.
 */
package app.viewmodel

import androidx.collection.ArrayMap
import app.warehouse.repository.incomeStatementList

class IncomeListFetch(private val viewModel: FinanceReportViewModel, private val params: ArrayMap<String, out Any?>) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result = repository.safeApiCall { repository.incomeStatementList(params) }
                if (result.statusCode != 200) {
                    loadingState2.value = true
                } else {
                    incomeList.value = result.data
                }
            }

        }
    }
