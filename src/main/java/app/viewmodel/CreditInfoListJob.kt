/*
 * Fetches the credit info list for one client and stores it in salesListAllLiveData on status 200,
 * otherwise raising loadingState2.
 */
package app.viewmodel

import app.warehouse.repository.creditInfoList

suspend fun creditInfoListJob(viewModel: SalesViewModel, clientId: Long?) {
    val result = viewModel.repository.safeApiCall {
        viewModel.repository.creditInfoList(
            request = mapOf(
                "clientId" to clientId,
            )
        )
    }
    when (result.statusCode) {
        200 -> {
            // A 200 with null data clears the stored list to null.
            viewModel.salesListAllLiveData.value = result.data
        }
        else -> {
            viewModel.loadingState2.value = true
        }
    }
}
