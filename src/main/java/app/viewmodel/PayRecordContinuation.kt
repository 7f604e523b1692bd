/*
 * Fetches store payment records and publishes either the data or a failure flag.
 */
package app.viewmodel

import app.warehouse.repository.StorePayRecordCall

suspend fun SalesViewModel.payRecord(params: Map<String, Any?>) {
    val result = repository.safeApiCall { StorePayRecordCall(repository, params)() }
    if (result.statusCode != 200) {
        // A failure only sets this flag; the server message is not shown.
        loadingState2.value = true
    } else {
        payRecordLiveData.value = result.data
    }
}
