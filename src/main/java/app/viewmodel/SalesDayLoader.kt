package app.viewmodel

import app.warehouse.repository.StoreOnDay
import collections.ParamMap

internal class SalesDayLoader(
    private val viewModel: SalesListViewModel,
    private val map: ParamMap<String, Any?>?
) {

    suspend fun load() {
        val httpResult = viewModel.repository.safeApiCall(
            StoreOnDay(viewModel.repository, map)

        )
        viewModel.apply {
            // A 200 may still store null data. Failure sets only failedFlag; the message is not
            // passed on.
            if (httpResult.statusCode == 200) {
                dayLiveData.value = httpResult.data
                return
            }
            failedFlag.value = true
        }
    }
}
