/*
 * Loads the shop detail for the view model's current storeId into storeInfo, or publishes the
 * failure message to errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.StoreShopDetailCall
class ShopDetailTask(private val viewModel: StoreViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            StoreShopDetailCall(viewModel.repository, viewModel.storeId).call()
        }
        if (result.statusCode == 200) viewModel.storeInfo.value = result.data
        else viewModel.errorMessage.value = result.message
    }
}
