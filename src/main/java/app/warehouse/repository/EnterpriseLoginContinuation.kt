/*
 * Puts the nullable enterpriseId under the key "enterpriseId", converts the map with
 * toRequestBody, and passes it to enterpriseService.loginForEnterprise.
 */
package app.warehouse.repository

suspend fun EnterpriseRepository.loginForEnterprise(enterpriseId: Long?) =
    enterpriseService.loginForEnterprise(
        toRequestBody(
            mapOf(
                "enterpriseId" to enterpriseId
            )
        )
    )
