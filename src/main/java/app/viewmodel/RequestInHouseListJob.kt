/*
 * Loads one page of the in-house list, filtered by the view model's dates, keyword, operator and
 * selected store, into orderList; failures raise loadingState2 instead.
 */
package app.viewmodel

import util.formatDate
import app.warehouse.repository.inHouseList

suspend fun requestInHouseListJob(viewModel: OrderListViewModel, pageIndex: Int) {
    val result = viewModel.repository.safeApiCall {
        viewModel.repository.inHouseList(
            mapOf(
                "begin" to viewModel.startDate?.let { formatDate(it) },
                "end" to viewModel.endDate?.let { formatDate(it) },
                "goods" to viewModel.keyword,
                "pageIndex" to pageIndex,
                "operator" to viewModel.customerId,
                "pageSize" to 15,
                "warehouseId" to viewModel.selectedStore?.warehouseId
            )
        )
    }
    when (result.statusCode) {
        200 -> {
            viewModel.orderList.value = result.data
        }
        else -> {
            viewModel.loadingState2.value = true
        }
    }
}
