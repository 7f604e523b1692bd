/*
 * Suspends while costService lists costs for the given CostRequest, passed unchanged.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.CostRequest

suspend fun CostRepository.list(request: CostRequest) = costService.list(request)
