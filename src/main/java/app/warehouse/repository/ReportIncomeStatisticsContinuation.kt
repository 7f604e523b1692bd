/*
 * Converts an arbitrary query object with toRequestBody and passes it to service.incomeStatistics.
 */
package app.warehouse.repository

suspend fun ReportRepository.incomeStatistics(query: Any?) =
    service.incomeStatistics(toRequestBody(query))
