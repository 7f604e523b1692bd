/*
 * Loads one in-house detail by id into orderDetail; any status other than 200 leaves orderDetail
 * as it was and raises loadingState2.
 */
package app.viewmodel

import app.warehouse.repository.inHouseDetail

suspend fun requestDetailJob(viewModel: OrderListViewModel, detailId: Long?) {
    val result = viewModel.repository.safeApiCall {
        viewModel.repository.inHouseDetail(detailId)
    }
    when (result.statusCode) {
        200 -> {
            viewModel.orderDetail.value = result.data
        }
        else -> {
            viewModel.loadingState2.value = true
        }
    }
}
