package app.viewmodel

import app.warehouse.repository.ReportIncomeStatisticsContinuation

/**
 * Loads income statistics for the given param.
 */
class IncomeStatistics(private val viewModel: ReportViewModel, private val param: Any) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result = reportRepository.safeApiCall {
                    ReportIncomeStatisticsContinuation(
                        reportRepository,
                        param
                    ).invoke()
                }
                // Failure clears incomeDetail to null rather than keeping the old value.
                if (result.statusCode != 200) {
                    incomeDetail.value = null
                } else {
                    // Also null when a 200 response carries no data.
                    incomeDetail.value = result.data
                }
            }

        }
    }
