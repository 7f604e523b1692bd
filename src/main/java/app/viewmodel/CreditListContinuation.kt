/*
 * Loads store credit records filtered by call type and shop, then publishes them or raises the
 * secondary loading flag.
 */
package app.viewmodel

import app.warehouse.repository.creditList
import androidx.collection.arrayMapOf

suspend fun SalesViewModel.creditList(status: Int?, shopId: Long?) {
    // A null status or shopId still goes into the map, as a null value.
    repository.safeApiCall { repository.creditList(arrayMapOf("callType" to status, "shopId" to shopId)) }.let {
        if (it.statusCode == 200) {
            storeCreditLiveData.value = it.data
        } else {
            loadingState2.value = true
        }
    }
}
