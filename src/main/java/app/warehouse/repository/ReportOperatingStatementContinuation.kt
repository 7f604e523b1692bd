/*
 * Converts an arbitrary query object with toRequestBody and passes it to
 * service.operatingStatementList.
 */
package app.warehouse.repository

suspend fun ReportRepository.operatingStatementList(query: Any?) =
    service.operatingStatementList(toRequestBody(query))
