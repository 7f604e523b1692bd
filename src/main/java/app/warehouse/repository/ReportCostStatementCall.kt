/*
 * Follows the same filter-to-body path as the cost list, but awaits costStatement.
 */
package app.warehouse.repository

class ReportCostStatementCall(private val repository: ReportRepository, private val filter: Any) {
    suspend fun call() = repository.service.costStatement(repository.toRequestBody(filter))
}
