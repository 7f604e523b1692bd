/*
 * Requests income statistics for one parameter and writes the outcome to incomeDetail.
 */
package app.viewmodel

import app.warehouse.repository.incomeStatistics

class IncomeStatistics(private val viewModel: FinanceReportViewModel, private val param: Any) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result = repository.safeApiCall {
                    repository.incomeStatistics(
                        param
                    )
                }
                // Any status other than 200 sets incomeDetail to null, so observers see it cleared
                // and not the earlier value.
                if (result.statusCode != 200) {
                    incomeDetail.value = null
                } else {
                    incomeDetail.value = result.data
                }
            }

        }
    }
