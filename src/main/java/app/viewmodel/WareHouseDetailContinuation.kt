/*
 * Fetches warehouse details using the view model's storeId as the warehouse id. It publishes them
 * to warehouseDetail on a 200 status, or the server's message to errorMessage otherwise.
 */
package app.viewmodel

import app.warehouse.repository.WarehouseDetailContinuation
class WareHouseDetailContinuation(val viewModel: StoreViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        // storeId is read when invoke runs, so it must be set before this is launched.
        val wareHouseId = viewModel.storeId
        val result = repository.safeApiCall { WarehouseDetailContinuation(repository, wareHouseId).execute() }
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            viewModel.warehouseDetail.setValue(result.data)
        } else {
            viewModel.errorMessage.setValue(result.message)
        }
    }
}
