/*
 * Calls incomeOrderList with caller-supplied params of any type, converted by the report
 * repository's toRequestBody.
 */
package app.warehouse.repository

class IncomeOrderListContinuation(
    private val repository: ReportRepository,
    private val params: Any
) {
    suspend fun execute() = repository.service.incomeOrderList(
        repository.toRequestBody(params)
    )
}
