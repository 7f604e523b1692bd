/*
 * Suspending extension that passes the CostSkip request straight to costService.skip and returns
 * its result.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.CostSkip

suspend fun CostRepository.skip(skipRequest: CostSkip) = costService.skip(skipRequest)
