/*
 * Sends an add-employee request for a buyer with a name, phone and warehouse ids, then on status
 * 200 sets the loading flag and resets; on any other status it publishes the error message.
 */
package app.viewmodel

import app.warehouse.repository.EmployeeAddCall
import com.lanmetor.warehouse.entity.RoleType

suspend fun EmployeeViewModel.addBuyerEmployeeCoroutine(employeeName: String, phone: String, warehouseIds: List<Long>) {
    val req = mapOf(
        "name" to employeeName,
        "phone" to phone,
        "type" to RoleType.Buyer.type,
        "warehouseIds" to warehouseIds
    )
    repository.safeApiCall { EmployeeAddCall(repository, req)() }.apply {
        if (statusCode == 200) {
            loadingFlag.value = true
            reset()
        } else {
            errorMessage.value = this.message
        }
    }
}
