/*
 * Suspending CostRepository extension that calls costService.administratorlist with no arguments
 * and returns its result.
 */
package app.warehouse.repository

suspend fun CostRepository.administratorlist() =
    costService.administratorlist()
