/*
 * Loads the administrator list for CostViewModel inside safeApiCall and hides loading as soon as
 * an HttpResult arrives. A 200 publishes the list and a Finished request state, while any other
 * status sets loadingState2 and the error message.
 */
package app.viewmodel

import app.warehouse.repository.administratorlist
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.appcore.entity.RequestState

internal class AdministratorListFetch(private val viewModel: CostViewModel) {
    suspend fun execute() {
        when (val result = viewModel.repository.safeApiCall {
            viewModel.repository.administratorlist()
        }) {
            is HttpResult -> {
                viewModel.hideLoading()
                when (result.statusCode) {
                    200 -> {
                        // A 200 with null data updates nothing, so requestState never reaches
                        // Finished.
                        result.data?.let {
                            viewModel.adminListLiveData.value = it
                            viewModel.requestState.postValue(RequestState.Finished)
                        }
                    }

                    else -> {
                        viewModel.loadingState2.value = true
                        viewModel.errorMessage.value=result.message
                    }
                }
            }
        }
    }
}
