/*
 * Loads a supplier by id through loginRepository into supplierDetail and ends the loading
 * indicator.
 */
package app.viewmodel

import com.lanmetor.appcore.entity.RequestState
import app.warehouse.repository.GetEnterpriseSupplierByIdContinuation

suspend fun PurchaseCreditViewModel.getEnterpriseSupplierById(id: Long?) {
    val deferred = loginRepository.safeApiCall { GetEnterpriseSupplierByIdContinuation(loginRepository, id).execute() }
    // Loading is hidden before the result is checked, so it ends on both success and failure.
    hideLoading()

    when (deferred.statusCode) {
        200 -> {
            // A 200 with null data changes nothing, not even requestState.
            deferred.data?.let {
                supplierDetail.value = it
                // postValue delivers Finished later on the main thread, after supplierDetail is
                // already set.
                requestState.postValue(RequestState.Finished)
            }
        }

        else -> errorMessage.value = deferred.message
    }
}
