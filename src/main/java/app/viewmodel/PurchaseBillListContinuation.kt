/*
 * Fetches purchase bills filtered by the view model's status through loginRepository and hides
 * loading whatever the result. It then publishes the bill and marks the request Finished, or shows
 * the error message.
 */
package app.viewmodel

import app.warehouse.repository.GetPurchaseBillListFunction
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.PurchaseBill

internal suspend fun PurchaseManagerViewModel.getPurchaseBillList() {
    val result = loginRepository.safeApiCall { GetPurchaseBillListFunction(loginRepository, status)() }
    hideLoading()
    when (result.statusCode) {
        200 -> {
            result.data?.let {
                purchaseBill.value = it as PurchaseBill
                requestState.postValue(RequestState.Finished)
            }
        }
        else -> {
            errorMessage.value = result.message
        }
    }

}
