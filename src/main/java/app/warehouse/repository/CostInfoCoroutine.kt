/*
 * Suspends while costService fetches one cost's info; costId may be null.
 */
package app.warehouse.repository

suspend fun CostRepository.info(costId: Int?) = costService.info(costId)
