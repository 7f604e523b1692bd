/*
 * Calls the enterprise service's checkApk through the given repository, with no arguments.
 */
package app.warehouse.repository

class CheckApkContinuation(private val repository: EnterpriseRepository) {
    suspend fun execute() = repository.enterpriseService.checkApk()
}
