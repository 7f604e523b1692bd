package app.warehouse.repository

class EnterpriseSupplierSaveCall(
    private val repository: SidebarRepository,
    private val request: EnterpriseSupplierSaveRequest?
) {

    suspend operator fun invoke(): BaseBean<Any?> {
        // The save request, possibly null, becomes the body as a whole.
        val body = repository.toRequestBody(request)
        return repository.sidebarService.enterpriseSupplierSave(body)
    }
}
