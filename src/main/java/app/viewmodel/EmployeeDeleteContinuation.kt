/*
 * Runs the employee-delete call for an identity id and an optional type. A 200 status only marks
 * the request finished, with no success text, and any other status shows the returned message.
 */
package app.viewmodel

import app.warehouse.repository.EmployeeDeleteCall
import com.lanmetor.appcore.entity.RequestState

suspend fun EmployeeViewModel.employeeDeleteContinuation(
    viewModel: EmployeeViewModel,
    identityId: Long,
    type: Int?
) {
    val httpResult = viewModel.repository.safeApiCall { EmployeeDeleteCall(viewModel.repository, identityId, type)() }
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        viewModel.requestState.setValue(RequestState.Finished)
    } else {
        viewModel.errorMessage.setValue(httpResult.message)
    }
}
