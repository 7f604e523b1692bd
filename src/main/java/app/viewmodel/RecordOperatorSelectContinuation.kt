/*
 * Loads record operator filters for the view model's warehouseId into filters. Any non-200 status
 * is ignored without a message.
 */
package app.viewmodel

import app.warehouse.repository.RecordOperatorSelectCall

internal suspend fun OnlyWareHouseViewModel.recordOperatorSelect() {
    val warehouseId = warehouseId
    val result = repository.safeApiCall { RecordOperatorSelectCall(repository, warehouseId)() }
    when (result.statusCode) {
        200 -> {
            filters.value = result.data
        }
    }
}
