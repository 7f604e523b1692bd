/*
 * Invoking it reads the registered enterprise via the enterprise service.
 */
package app.warehouse.repository

class ReadRegisterEnterpriseContinuation(
        val repository: EnterpriseRepository
) {
    suspend operator fun invoke(
    ) = repository.enterpriseService.readRegisterEnterprise()


}
