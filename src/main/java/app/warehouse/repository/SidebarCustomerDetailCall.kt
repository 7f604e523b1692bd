package app.warehouse.repository

/**
 * customerId is passed through unchanged, and null is not rejected here.
 */
internal class SidebarCustomerDetailCall(
    private val repository: SidebarRepository,
    private val customerId: Long?,
) {

    suspend operator fun invoke() = repository.sidebarService.customerDetail(
        id = customerId,
    )
}
