/*
 * Hands the caller's filter object unchanged to toRequestBody, then awaits costList.
 */
package app.warehouse.repository

class ReportCostListCall(private val repository: ReportRepository, private val filter: Any) {
    suspend fun call() = repository.service.costList(repository.toRequestBody(filter))
}
