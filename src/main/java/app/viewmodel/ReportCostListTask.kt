package app.viewmodel

import collections.ParamMap

class ReportCostListTask(private val viewModel: FinanceReportViewModel, private val params: ParamMap<String, *>) {
    suspend operator fun invoke() {
        val resultList = viewModel.repository.safeApiCall {
            ReportCostList(viewModel.repository, params)
        }
        // Failure only sets loadingState2, so costItems keeps its last value.
        if (resultList.statusCode == 200) viewModel.costItems.value = resultList.data
        else viewModel.loadingState2.value = true
    }
}
