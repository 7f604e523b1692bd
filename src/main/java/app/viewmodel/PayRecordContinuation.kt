package app.viewmodel

import androidx.collection.ArrayMap
import app.warehouse.repository.StorePayRecordCall

suspend fun SalesListViewModel.payRecord(params: ArrayMap<String, out Any?>) {
    val result = repository.safeApiCall(StorePayRecordCall(repository, params))
    // On failure only a flag is set, and the server message is not exposed.
    if (result.statusCode != 200) {
        payRecordFailedFlag.value = true
    } else {
        payRecordLiveData.value = result.data
    }
}
