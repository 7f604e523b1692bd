/*
 * On confirm, has the employee detail activity's view model run an employee status task for the
 * activity's staff id, with 0 as the task's third argument.
 */
package app.employee

import android.view.View
import app.callback.ConfirmListener
import app.viewmodel.EmployeeStatusTask
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeDetailActivity

class EmployeeConfirmClickListener(val activity: EmployeeDetailActivity) : ConfirmListener {
    override fun onConfirm(view: View) {
        with(EmployeeDetailActivity) {
            val viewModel = activity.viewModel
            viewModel.request(true) {
                EmployeeStatusTask(
                    viewModel,
                    activity.request?.staffId ?: 0L,
                    0
                )()
            }
        }
    }
}
