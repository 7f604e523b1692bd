/*
 * Fetches the warehouse list through the view model's repository, then hides loading and publishes
 * either the list with a Finished state or an error flag and message.
 */
package app.viewmodel

import app.warehouse.repository.warehouselist
import com.lanmetor.appcore.entity.RequestState

internal class CostWarehouseListLoader(
    private val viewModel: CostViewModel
)  {

    suspend fun load() {
        val httpResult = viewModel.repository.safeApiCall {
            viewModel.repository.warehouselist()
        }
        viewModel.hideLoading()
        viewModel.apply {
            if (httpResult.statusCode == 200) {
                // A 200 with null data sets nothing but still returns, so the error branch is
                // skipped.
                httpResult.data?.apply {
                    secondAdminListLiveData.value = this
                    requestState.postValue(
                        RequestState.Finished
                    )
                }
                return
            }
            loadingState2.value = true
            errorMessage.value = httpResult.message
        }
    }
}
