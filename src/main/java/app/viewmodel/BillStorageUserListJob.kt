/*
 * Loads the storage users for the finance call type through the purchase repository and publishes
 * them to storageUsers.
 */
package app.viewmodel

import app.warehouse.repository.billStorageUserList
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

suspend fun billStorageUserListJob(viewModel: PurchaseViewModel) {
    val result = viewModel.repository.safeApiCall {
        billStorageUserList(
            repository = viewModel.repository,
            params = mapOf("callType" to CallType.Finance.type)
        )
    }
    // Only status 200 with non-null data replaces storageUsers; any other outcome keeps the
    // previous list.
    when (result.statusCode) {
        200 -> {
            result.data?.let {
                viewModel.storageUsers.value = it
            }
        }
    }
}
