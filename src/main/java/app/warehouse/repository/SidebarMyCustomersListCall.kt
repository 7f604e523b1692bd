/*
 * Builds one page query for the customer list from the constructor values and awaits the sidebar
 * service.
 */
package app.warehouse.repository

class SidebarMyCustomersListCall(
    private val repository: SidebarRepository,
    private val pageNum: Int,
    private val queryKey: String,
    private val staffId: Long?,
    private val shopId: Long?
) {
    /**
     * pageSize is always 15 and callers cannot change it, so pageNum alone picks the page.
     */
    suspend fun call() = repository.sidebarService.myCustomersList(
        repository.toRequestBody(
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to 15,
                "queryKey" to queryKey,
                "staffId" to staffId,
                "shopId" to shopId
            )
        )
    )
}
