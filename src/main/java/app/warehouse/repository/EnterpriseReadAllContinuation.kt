/*
 * Suspending EnterpriseRepository extension that calls enterpriseService.readMyEnterpriseAll with
 * no arguments and returns its result.
 */
package app.warehouse.repository

suspend fun EnterpriseRepository.readMyEnterpriseAll() =
    enterpriseService.readMyEnterpriseAll()
