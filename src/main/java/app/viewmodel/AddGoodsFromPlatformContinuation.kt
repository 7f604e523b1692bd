/*
 * Adds platform goods to the given warehouses by specification id. A 200 status fires the refresh
 * event, and any other status shows the call's message.
 */
package app.viewmodel

import app.warehouse.repository.AddGoodsFromPlatformCall

suspend fun GoodsViewModel.addGoodsFromPlatformContinuation(
    viewModel: GoodsViewModel,
    specificationIds: MutableList<Int>,
    warehouseIds: MutableList<Long>
) {
    viewModel.repository.safeApiCall { AddGoodsFromPlatformCall(viewModel.repository, specificationIds, warehouseIds)() }.apply {
        var commodityList: Int? = this.statusCode
        // A null status code counts as failure, the same as any code other than 200.
        if (commodityList != null && commodityList?.toInt() == 200) {
            viewModel.refreshEvent.setValue(true)
        } else {
            viewModel.errorMessage.setValue(this.message)

        }
    }

}
