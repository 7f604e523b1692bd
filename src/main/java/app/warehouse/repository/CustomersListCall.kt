/*
 * Requests one page of the customer list, filtered by an optional query key, staff and shop,
 * through the sidebar service.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.CustomersListData
class CustomersListCall(
    private val repository: SidebarRepository,
    private val pageNum: Int,
    private val queryKey: String?,
    private val staffId: Long?,
    private val shopId: Long?
) {

    suspend operator fun invoke(): BaseBean<List<CustomersListData>> {
        // Page size is fixed at 15; only pageNum varies between pages.
        val request = mapOf(
            "pageNum" to pageNum,
            "pageSize" to 15,
            "queryKey" to queryKey,
            "staffId" to staffId,
            "shopId" to shopId
        )
        return repository.sidebarService.customersList(repository.toRequestBody(request))
    }

}
