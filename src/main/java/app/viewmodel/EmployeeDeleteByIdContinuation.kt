/*
 * Deletes one employee by id through the repository. A 200 status marks the request finished and
 * sets a fixed success text; any other status shows the returned message.
 */
package app.viewmodel

import app.warehouse.repository.deleteEmployee
import com.lanmetor.appcore.entity.RequestState

suspend fun EmployeeViewModel.employeeDeleteByIdContinuation(viewModel: EmployeeViewModel, entityId: Long?) {
    val httpResult = viewModel.repository.safeApiCall { viewModel.repository.deleteEmployee(entityId) }
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        viewModel.requestState.setValue(RequestState.Finished)
        viewModel.errorMessage.setValue("删除成功")
    } else {
        viewModel.errorMessage.setValue(httpResult.message)
    }
}
