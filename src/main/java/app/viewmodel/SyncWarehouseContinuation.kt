/*
 * Syncs the given type ids and goods ids to the warehouse; success puts a notice in errorMessage
 * and sets refreshEvent to true.
 */
package app.viewmodel

import app.warehouse.repository.SyncWarehouseContinuation
suspend fun GoodsViewModel.syncWarehouse(
    typeIds: List<Int>,
    goodsIds: List<Long>
) {
    val result = repository.safeApiCall { SyncWarehouseContinuation(repository, typeIds, goodsIds).execute() }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        errorMessage.value = "同步成功"
        refreshEvent.value = true
    }
}
