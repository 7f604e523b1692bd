/*
 * Fetches one day's sales records for the given query map into payRecordLiveData on a 200 status;
 * any other status only sets loadingState2, with no error message.
 */
package app.viewmodel

import app.warehouse.repository.onDay

internal class SalesDayLoader(
    private val viewModel: SalesViewModel,
    private val map: Map<String, Any?>
) {

    suspend fun load() {
        val httpResult = viewModel.repository.safeApiCall {
            viewModel.repository.onDay(map)

        }
        viewModel.apply {
            if (httpResult.statusCode == 200) {
                payRecordLiveData.value = httpResult.data
                return
            }
            loadingState2.value = true
        }
    }
}
