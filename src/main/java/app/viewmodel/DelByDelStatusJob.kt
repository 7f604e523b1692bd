/*
 * Runs one delete-by-status call for the purchase-credit screen. It hides loading, then on success
 * moves the tab index to the value returned.
 */
package app.viewmodel

import app.warehouse.repository.PurchaseDelByDelStatusCall
import com.lanmetor.appcore.entity.RequestState

class DelByDelStatusJob(
    private val viewModel: PurchaseCreditViewModel,
    private val delStatusId: Long?
) {
    suspend operator fun invoke() {
        val result = with(viewModel) { loginRepository.safeApiCall { PurchaseDelByDelStatusCall(loginRepository, delStatusId).call() } }
        // Loading is hidden before the status is checked, so it clears on both success and
        // failure.
        viewModel.hideLoading()
        when (result.statusCode) {
            // A 200 with null data does nothing: tabIndex and requestState stay unchanged and no
            // error is shown.
            200 -> result.data?.let {
                viewModel.tabIndex.value = it
                viewModel.requestState.postValue(RequestState.Finished)
            }
            else -> {
                viewModel.errorMessage.value = result.message
            }
        }
    }
}
