/*
 * Sends a cost skip request, hides loading once the call returns, then publishes the returned cost
 * result or the failure message.
 */
package app.viewmodel

import app.warehouse.repository.skip
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.CostSkip

suspend fun costSkipJob(viewModel: CostViewModel, skipRequest: CostSkip) {
    val result = viewModel.repository.safeApiCall {
        viewModel.repository.skip(skipRequest
        )
    }
    viewModel.hideLoading()
    when (result.statusCode) {
        200 -> {
            result.data?.let {
                viewModel.costResultLiveData.value = it
                // Finished is posted only when data is non-null, so a 200 with null data changes
                // no state.
                viewModel.requestState.postValue(RequestState.Finished)
            }
        }
        else -> {
            viewModel.loadingState2.value = true
            viewModel.errorMessage.value = result.message
        }
    }
}
