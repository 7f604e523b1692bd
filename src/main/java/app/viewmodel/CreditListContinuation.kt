package app.viewmodel

import androidx.collection.arrayMapOf

suspend fun SalesListViewModel.creditList(status: Int?, shopId: Long?) {
    // The status argument is sent under the key callType.
    repository.creditList(arrayMapOf("callType" to status, "shopId" to shopId)).let {
        if (it.statusCode == 200) {
            creditList.value = it.data
        } else {
            loadFailed.value = true
        }
    }
}
