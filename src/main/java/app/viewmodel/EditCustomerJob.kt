/*
 * Saves an edited staff record; on success it posts an event, flags a refresh, shows a message and
 * reloads the customer detail, otherwise it shows the server message.
 */
package app.viewmodel

import app.warehouse.model.ChooseTypeEvent
import app.warehouse.repository.customerEdit
import com.lanmetor.warehouse.entity.StaffBean
import org.greenrobot.eventbus.EventBus

suspend fun editCustomerJob(viewModel: SidebarViewModel, staff: StaffBean) {
    val result = viewModel.repository.safeApiCall {
        viewModel.repository.customerEdit(
            data = staff
        )
    }
    when (result.statusCode) {
        200 -> {
            EventBus.getDefault().post(ChooseTypeEvent(5))
            viewModel.refreshEvent.value = true
            viewModel.errorMessage.value = "编辑成功"
            // The detail is fetched again by staff.id only after the edit succeeds.
            viewModel.request(true) { customerDetailCoroutine(viewModel, staff.id) }
        }
        else -> {
            viewModel.errorMessage.value = result.message
        }
    }
}
