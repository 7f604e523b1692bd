/*
 * Fetches one cost record by an id that may be null, then publishes it to costDetail or publishes
 * the error message.
 */
package app.viewmodel

import app.warehouse.repository.CostDetailLambda

suspend fun FinanceReportViewModel.costDetail(costId: Long?) {
    val deferred = repository.safeApiCall { CostDetailLambda(repository, costId)() }
    when (deferred.statusCode) {
        200 -> costDetail.value = deferred.data
        else -> errorMessage.value = deferred.message
    }
}
