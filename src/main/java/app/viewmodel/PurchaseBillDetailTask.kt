/*
 * Requests a purchase bill's detail through the login repository and stores it on
 * PurchaseCreditViewModel, or reports the failure message.
 */
package app.viewmodel

import app.warehouse.repository.PurchaseBillDetailContinuation
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.BillDetailRequest
import com.lanmetor.warehouse.apis.PurchaseBillDetailResult

class PurchaseBillDetailTask(private val viewModel: PurchaseCreditViewModel, private val request: BillDetailRequest) {
    suspend operator fun invoke() {
        val result = viewModel.loginRepository.safeApiCall {
            PurchaseBillDetailContinuation(viewModel.loginRepository, request)()
        }
        // The loading indicator is hidden before the status check, so it stops on success and
        // failure alike.
        viewModel.hideLoading()
        if (result.statusCode == 200) {
            // A 200 result with null data leaves both billDetail and requestState untouched.
            result.data?.let { detail ->
                viewModel.billDetail.value = detail as PurchaseBillDetailResult?
                viewModel.requestState.postValue(RequestState.Finished)
            }
        } else viewModel.errorMessage.value = result.message
    }
}
