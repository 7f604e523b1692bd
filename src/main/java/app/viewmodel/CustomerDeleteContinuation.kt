/*
 * Deletes a customer by id through safeApiCall. On 200 it puts a fixed success text in
 * errorMessage and marks requestState Finished; otherwise it shows the server message.
 */
package app.viewmodel

import app.warehouse.repository.SidebarCustomerDeleteCall
import com.lanmetor.appcore.entity.RequestState

internal suspend fun SidebarViewModel.customerDelete(customerId: Long?) {
    val result = repository.safeApiCall { SidebarCustomerDeleteCall(repository, customerId)() }
    when (result.statusCode) {
        200 -> {
            errorMessage.value = "删除成功"
            requestState.value = RequestState.Finished
        }
        else -> {
            errorMessage.value = result.message
        }
    }
}
