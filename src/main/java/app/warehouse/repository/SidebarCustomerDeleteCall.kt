package app.warehouse.repository

/**
 * Each invoke calls customerDelete again, and a null customerId is passed through unchecked.
 */
internal class SidebarCustomerDeleteCall(
    private val repository: SidebarRepository,
    private val customerId: Long?,
) {

    suspend operator fun invoke() = repository.sidebarService.customerDelete(
        id = customerId,
    )
}
