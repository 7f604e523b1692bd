/*
 * Sets an employee's status through safeApiCall. On status 200 it reloads that same employee's
 * info and then posts two ChooseTypeEvents. Otherwise the result message goes to errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.employeeStatus
import org.greenrobot.eventbus.EventBus
import app.warehouse.model.ChooseTypeEvent

class EmployeeStatusTask(private val viewModel: EmployeeViewModel, private val employeeId: Long, private val status: Int) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            employeeStatus(viewModel.repository, employeeId, status)
        }
        if(result.statusCode == 200) {
            viewModel.loadInfo(employeeId)
            EventBus.getDefault().post(ChooseTypeEvent(8))
            EventBus.getDefault().post(ChooseTypeEvent(11))
        } else viewModel.errorMessage.value = result.message
    }
}
