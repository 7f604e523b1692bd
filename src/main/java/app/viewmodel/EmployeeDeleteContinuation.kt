package app.viewmodel

import app.warehouse.repository.EmployeeDeleteCall
import com.lanmetor.appcore.entity.RequestState

suspend fun EmployeeViewModel.employeeDeleteContinuation(
    `this$0`: EmployeeViewModel,
    foodName: Long,
    foodList: Int?
) {
    val httpResult = `this$0`.repository.safeApiCall { EmployeeDeleteCall(`this$0`.repository, foodName, foodList)() }
    var statusCode: Int? = httpResult.statusCode
    // A null or non-200 status leaves requestState unchanged and only shows the server message.
    if (statusCode != null && statusCode == 200) {
        `this$0`.requestState.setValue(RequestState.Finished)
    } else {
        `this$0`.errorMessage.setValue(httpResult.message)
    }
}
