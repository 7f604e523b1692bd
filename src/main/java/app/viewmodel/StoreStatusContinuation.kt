/*
 * Changes the selected store's status and reloads on success. StoreStatus.Start.type shows an
 * opening message; any other status shows a generic one.
 */
package app.viewmodel

import app.warehouse.repository.StoreStatusCall
import com.lanmetor.warehouse.entity.StoreStatus

internal suspend fun WareHouseViewModel.storeStatus(status: Int) {
    // With no store selected, the id falls back to 0L.
    val orderId = selectedStoreItem?.id ?: 0L
    val result = repository.safeApiCall { StoreStatusCall(repository, orderId, status)() }
    when (result.statusCode) {
        200 -> {
            errorMessage.value = if (status == StoreStatus.Start.type) "开业成功" else "操作成功"
            reload()
        }
        else -> {
            errorMessage.value = result.message
        }
    }
}
