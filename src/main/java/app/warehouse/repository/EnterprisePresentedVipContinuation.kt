/*
 * Suspending EnterpriseRepository extension that calls enterpriseService.presentedVip with no
 * arguments and returns its result.
 */
package app.warehouse.repository

suspend fun EnterpriseRepository.presentedVip() =
    enterpriseService.presentedVip()
