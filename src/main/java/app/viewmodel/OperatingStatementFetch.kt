package app.viewmodel

import app.warehouse.repository.ReportOperatingStatementContinuation
import collections.ParamMap
import com.lanmetor.appcore.entity.HttpResult

/**
 * params may hold null values; it is passed unchanged to the statement call.
 */
internal class OperatingStatementFetch(private val viewModel: ReportViewModel, private val params: ParamMap<String, out Any?>) {
    suspend fun execute() {
        when (val result =
            viewModel.repository.safeApiCall(ReportOperatingStatementContinuation(viewModel.repository, params))) {
            is HttpResult -> {
                when (result.statusCode) {
                    200 -> {
                        viewModel.reportOperating.value = result.data
                    }

                    else -> {
                        // Failure raises loadFailed without an error message; reportOperating
                        // keeps its old value.
                        viewModel.loadFailed.value = true
                    }
                }
            }
        }
    }
}
