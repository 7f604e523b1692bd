/*
 * Renews an enterprise store for the given months and publishes the payment result. On failure it
 * records the server message and clears payResult.
 */
package app.viewmodel

import app.warehouse.repository.renewEnterprise

class RenewEnterpriseCoroutine(
    private val viewModel: EnterpriseViewModel,
    private val storeId: Int,
    private val months: Int?
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.renewEnterprise(storeId, months)
        }
        if (result.statusCode == 200) {
            // A 200 response with null data leaves payResult unchanged.
            result.data?.let { viewModel.payResult.value = it }
        } else {
            viewModel.errorMessage.value = result.message
            viewModel.payResult.value = null
        }
    }
}
