/*
 * Loads the store list through the repository's safeApiCall and publishes the data to storeList
 * only on a 200 status; a failure leaves storeList unchanged.
 */
package app.viewmodel

import app.warehouse.repository.allStoreList
class AllStoreListContinuation(val viewModel: FinanceReportViewModel, val callType: Int?) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        // A non-null callType given to this object overrides the view model's own; null falls back
        // to it.
        val callType = this.callType ?: viewModel.callType
        val result = repository.safeApiCall { allStoreList(repository, callType) }
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            viewModel.storeList.setValue(result.data)
        }
    }
}
