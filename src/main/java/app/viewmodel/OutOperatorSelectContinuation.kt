/*
 * Loads the outbound operator filter options for the selected store's warehouse into
 * warehouseFilters. Non-200 results are ignored, so the earlier filters stay in place.
 */
package app.viewmodel

import app.warehouse.repository.WareHouseOutOperatorSelectCall

internal suspend fun OrderListViewModel.outOperatorSelect() {
    val warehouseId = selectedStore?.warehouseId
    val result = repository.safeApiCall { WareHouseOutOperatorSelectCall(repository, warehouseId)() }
    when (result.statusCode) {
        200 -> {
            warehouseFilters.value = result.data
        }
    }
}
