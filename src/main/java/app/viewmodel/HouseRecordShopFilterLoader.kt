/*
 * Loads shop filter options into the order list view model's shopFilters on a 200 status; any
 * other status leaves every value untouched.
 */
package app.viewmodel

import app.warehouse.repository.shopFilter

internal class HouseRecordShopFilterLoader(
    private val viewModel: OrderListViewModel
) {

    suspend fun load() {
        val httpResult = viewModel.repository.safeApiCall {
            shopFilter(
                viewModel.repository
            )
        }
        if (httpResult.statusCode == 200) {
            viewModel.shopFilters.value = httpResult.data
        }
    }
}
