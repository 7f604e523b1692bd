/*
 * Wraps ReportService for stock reports: list requests are converted with toRequestBody first,
 * while a details lookup passes only its nullable id.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.ReportService
import app.http.HttpRepository

class ReportRepository(val service: ReportService) : HttpRepository() {
    suspend fun stockReportList(request: Any) = service.stockReportList(request.toRequestBody())
    suspend fun stockReportDetails(detailId: Long?) = service.stockReportDetails(detailId)
}
