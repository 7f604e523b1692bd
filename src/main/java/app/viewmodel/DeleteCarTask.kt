/*
 * Deletes one car for the view model's owner via safeApiCall; a missing ownerId is sent as 0.
 */
package app.viewmodel

import app.warehouse.repository.deleteCar
import org.greenrobot.eventbus.EventBus
import app.warehouse.model.ChooseTypeEvent

class DeleteCarTask(private val viewModel: SalesViewModel2, private val carId: Long) {
    suspend operator fun invoke() {
        
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.deleteCar(carId, viewModel.ownerId ?: 0L)
        }
        // On success it posts a ChooseTypeEvent, raises loadingEvent and reuses errorMessage to
        // carry a success text.
        if (result.statusCode == 200) {
            EventBus.getDefault().post(ChooseTypeEvent(4))
            viewModel.loadingEvent.value = true
            viewModel.errorMessage.value = "删除成功"
        } else viewModel.errorMessage.value = result.message
    }
}
