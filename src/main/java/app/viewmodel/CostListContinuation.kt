/*
 * Loads the cost list for an optional type through safeApiCall and hides the loading indicator
 * whatever the result. It then publishes the list, or sets loadingState2 and the error message.
 */
package app.viewmodel

import app.warehouse.repository.CostListSuspend
import com.lanmetor.appcore.entity.RequestState

internal suspend fun CostViewModel.getList(type: Int?) {
    val result = repository.safeApiCall { CostListSuspend(repository, type).invokeSuspend() }
    hideLoading()
    when (result.statusCode) {
        200 -> {
            result.data?.let {
                shopListLiveData.value = it
                requestState.postValue(RequestState.Finished)
            }
        }
        else -> {
            loadingState2.value = true
            errorMessage.value = result.message
        }
    }
}
