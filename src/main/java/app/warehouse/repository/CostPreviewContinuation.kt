/*
 * Suspending extension that hands the SalesReportRequest unchanged to costService.preview and
 * returns its result.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.SalesReportRequest

suspend fun CostRepository.preview(request: SalesReportRequest) = costService.preview(request)
