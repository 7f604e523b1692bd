/*
 * Loads the detail of the view model's selected order, passing a null id when nothing is selected.
 * A 200 status fills inventoryDetail; otherwise loadingState2 is set.
 */
package app.viewmodel

import app.warehouse.repository.inventoryDetail

class InventoryDetailCoroutine(
    private val viewModel: OnlyWareHouseViewModel
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.inventoryDetail(viewModel.selectedOrder?.id)
        }
        if (result.statusCode == 200) {
            viewModel.inventoryDetail.value = result.data
        } else {
            viewModel.loadingState2.value = true
        }
    }
}
