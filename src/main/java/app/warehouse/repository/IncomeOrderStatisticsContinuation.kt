/*
 * Calls incomeOrderStatistics with caller-supplied params of any type, converted by the report
 * repository's toRequestBody.
 */
package app.warehouse.repository

class IncomeOrderStatisticsContinuation(
    private val repository: ReportRepository,
    private val params: Any
) {
    suspend fun execute() = repository.service.incomeOrderStatistics(
        repository.toRequestBody(params)
    )
}
