/*
 * Requests enterprise detail, sending an empty map through the repository's toRequestBody as the
 * body.
 */
package app.warehouse.repository

class EnterpriseDetailContinuation(private val repository: EnterpriseRepository) {
    suspend fun execute() = repository.enterpriseService.enterpriseDetail(
        repository.toRequestBody(emptyMap<String, Any>())
    )
}
