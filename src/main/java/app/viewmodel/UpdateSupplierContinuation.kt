/*
 * Saves an edited supplier through the purchase repository and hides loading as soon as the call
 * returns, whatever the outcome. It then reports the result on the view model.
 */
package app.viewmodel

import app.warehouse.repository.updateEnterpriseSupplierById
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.SupplierDetail

class UpdateSupplierContinuation(val viewModel: PurchaseCreditViewModel, val detail: SupplierDetail) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.loginRepository.safeApiCall { viewModel.loginRepository.updateEnterpriseSupplierById(detail) }
        viewModel.hideLoading()
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            val sd = result.data
            // A 200 status with null data does nothing further. Only non-null data is sent to
            // loadingEvent and marks the request finished, through postValue.
            if (sd != null) {
                viewModel.loadingEvent.setValue(sd)
                viewModel.requestState.postValue(RequestState.Finished)
            }
        } else {
            viewModel.errorMessage.setValue(result.message)
        }
    }
}
