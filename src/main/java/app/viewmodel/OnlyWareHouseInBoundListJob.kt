/*
 * Requests one page of inbound orders, filtered by the view model's status, warehouse, operator
 * and date range, and stores the response in orderItems.
 */
package app.viewmodel

import util.formatDate
import app.warehouse.repository.inOrderList
class OnlyWareHouseInBoundListJob(
    private val viewModel: OnlyWareHouseViewModel,
    private val pageIndex: Int,
) {
    suspend fun run() {
        // Page size is fixed at 15; a missing start or end date stays in the map as a null value.
        val params =
            mapOf(
                "pageIndex" to pageIndex,
                "pageSize" to 15,
                "status" to viewModel.statusFilter,
                "warehouseId" to viewModel.warehouseId,
                "staffId" to viewModel.operatorId,
                "begin" to viewModel.startDate5?.let { formatDate(it) },
                "end" to viewModel.endDate5?.let { formatDate(it) },
            )
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.inOrderList(params)
        }
        if (result.statusCode == 200) {
            viewModel.orderItems.value = result.data
        } else {
            viewModel.loadingState2.value = true
        }
    }
}
