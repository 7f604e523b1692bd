/*
 * Loads purchase statistics for a search time and an enterprise. On a 200 response with data, it
 * publishes the data and marks the request finished.
 */
package app.viewmodel

import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.StatisticsInfo
import app.warehouse.repository.getStatisticsInfo
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

suspend fun PurchaseViewModel.purchaseStatisticsContinuation(
    viewModel: PurchaseViewModel,
    searchTime: String?,
    enterpriseId: Long?
) {
    // A null searchTime is sent as an empty string.
    val httpResult = viewModel.repository.safeApiCall { viewModel.repository.getStatisticsInfo(searchTime ?: "", enterpriseId) }
    // This runs before the status check, so loading hides on success and on failure alike.
    viewModel.hideLoading()
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        var data: StatisticsInfo? = httpResult.data
        if (data != null) {
            viewModel.statisticsInfo.setValue(data)
            // A 200 response without data leaves statisticsInfo and the request state unchanged.
            viewModel.requestState.postValue(RequestState.Finished)
        }
    } else {
        viewModel.errorMessage.setValue(httpResult.message)
    }
}
