/*
 * Invoking it converts the untyped query to a request body for operating statistics.
 */
package app.warehouse.repository

data class OperatingStatisticsContinuation(
        val repository: ReportRepository,
        val query: Any
) {
    suspend operator fun invoke(
    ) = repository.service.operatingStatistics(
            repository.toRequestBody(query)
    )
}
