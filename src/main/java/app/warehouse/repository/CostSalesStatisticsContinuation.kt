/*
 * Suspending extension that forwards the Statistics argument unchanged to
 * costService.salesStatistics and returns its result.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.Statistics

suspend fun CostRepository.salesStatistics(statistics: Statistics) = costService.salesStatistics(statistics)
