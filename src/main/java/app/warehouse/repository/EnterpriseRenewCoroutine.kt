/*
 * Builds a request body from buyType, versionId and a fixed paySource of 2, then awaits
 * enterpriseService's renewal.
 */
package app.warehouse.repository

suspend fun EnterpriseRepository.renewEnterprise(
    buyType: Int,
    versionId: Int?
) = enterpriseService.renewEnterprise(
    mapOf(
        "paySource" to 2,
        "buyType" to buyType,
        "versionId" to versionId
    ).toRequestBody()
)
