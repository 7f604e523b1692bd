/*
 * Converts an arbitrary query object with toRequestBody and passes it to
 * service.incomeStatementList.
 */
package app.warehouse.repository

suspend fun ReportRepository.incomeStatementList(query: Any?) =
    service.incomeStatementList(toRequestBody(query))
