package app.viewmodel

import app.warehouse.repository.deleteEmployee
import com.lanmetor.appcore.entity.RequestState

suspend fun EmployeeViewModel.employeeDeleteByIdContinuation(`this$0`: EmployeeViewModel, entityId: Long?) {
    val httpResult = `this$0`.repository.safeApiCall { `this$0`.repository.deleteEmployee(entityId) }
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        // requestState is finished before the success message is set, so observers see completion
        // first.
        `this$0`.requestState.setValue(RequestState.Finished)
        `this$0`.errorMessage.setValue("删除成功")
    } else {
        `this$0`.errorMessage.setValue(httpResult.message)
    }
}
