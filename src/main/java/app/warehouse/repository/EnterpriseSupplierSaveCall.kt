/*
 * Saves an enterprise supplier by sending the caller's parameter map, unchanged, as the request
 * body; the reply carries a Boolean.
 */
package app.warehouse.repository

class EnterpriseSupplierSaveCall(
    private val repository: SidebarRepository,
    private val params: Map<String, Any?>?
) {

    suspend operator fun invoke(): BaseBean<Boolean> {
        val body = repository.toRequestBody(params)
        return repository.sidebarService.enterpriseSupplierSave(body)
    }
}
