/*
 * Fetches suppliers filtered by type into supplierItems for PurchaseManagerViewModel. It builds a
 * ConditionSupplierListCall and invokes it inside safeApiCall. Loading is hidden for any
 * HttpResult, and a failure only sets errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.ConditionSupplierListCall
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.appcore.entity.RequestState

internal class ConditionSupplierListFetch(
    private val viewModel: PurchaseManagerViewModel,
    private val type: Int
) {

    suspend fun execute() {
        when (val result =
            viewModel.loginRepository.safeApiCall { ConditionSupplierListCall(viewModel.loginRepository, type)() }) {
            is HttpResult -> {
                viewModel.hideLoading()
                when (result.statusCode) {
                    200 -> {
                        // Finished is posted only for non-null data; a 200 with no body leaves
                        // both supplierItems and requestState untouched.
                        result.data?.let {
                            viewModel.supplierItems.value = it
                            viewModel.requestState.postValue(RequestState.Finished)
                        }
                    }

                    else -> {
                        viewModel.errorMessage.value = result.message
                    }
                }
            }
        }
    }
}
