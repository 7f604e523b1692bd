package app.viewmodel

import androidx.collection.arrayMapOf
import org.greenrobot.eventbus.EventBus
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.repository.EmployeeAddCall

/**
 * Sends an add-employee request built from the given name and phone plus the fields of request,
 * then reports either the error message or success.
 */
suspend fun EmployeeViewModel.addEmployeeContinuation(name: String, phone: String) {
    val shopId = request?.shopId
    // The role type is sent only when addSpecifyType is true; otherwise, and whenever request is
    // null, the type entry is null.
    val type = if (request?.addSpecifyType == true) request?.roleType else null
    val result = repository.safeApiCall { EmployeeAddCall(repository, arrayMapOf(
        "name" to name,
        "phone" to phone,
        "shopId" to shopId,
        "type" to type,
        "warehouseId" to request?.wareHouseId
    ))() }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        // On success the event is posted before reset() runs.
        loadingFlag.value = true
        EventBus.getDefault().post(ChooseTypeEvent(11))
        reset()
    }
}
