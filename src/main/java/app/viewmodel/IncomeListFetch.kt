package app.viewmodel

import collections.a_2
import app.warehouse.repository.ReportIncomeStatementContinuation

/**
 * Loads the income list into the view model; a failed call only raises loadingFailed.
 */
class IncomeListFetch(private val viewModel: ReportViewModel, private val params: a_2<String, out Any?>) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result = reportRepository.safeApiCall { ReportIncomeStatementContinuation(reportRepository, params).invoke() }
                // Any status other than 200 counts as failure and leaves incomeList as it was.
                if (result.statusCode != 200) {
                    loadingFailed.value = true
                } else {
                    // Assigned even when data is null, clearing any previous list.
                    incomeList.value = result.data
                }
            }

        }
    }
