/*
 * Sends a cost update for one record and reports the result through the view model's observable
 * state.
 */
package app.viewmodel

import app.warehouse.repository.update
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.UpdateCost

suspend fun CostViewModel.updateCost(id: Int?, cost: Double, costTotal: Double) {
    val request = UpdateCost()
    request.id = id
    request.cost = cost
    request.costTotal = costTotal

    repository.safeApiCall { repository.update(request) }.let {
        // The loading indicator is hidden before the status check, so it goes away on success and
        // on failure alike.
        hideLoading()
        if (it.statusCode == 200) {
            it.data?.let { flag ->
                finishedLiveData.value = flag
                // requestState uses postValue, so observers see it after finishedLiveData, which
                // is set directly.
                requestState.postValue(RequestState.Finished)
            }
        } else {
            loadingState2.value = true
            errorMessage.value = it.message
        }
    }
}
