package app.viewmodel

import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.StatisticsInfo
import app.warehouse.repository.getStatisticsInfo
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

suspend fun PurchaseViewModel.purchaseStatisticsContinuation(
    `this$0`: PurchaseViewModel,
    baseActivity: String?,
    bluePrintTypes: Long?
) {
    val httpResult = `this$0`.repository.safeApiCall { `this$0`.repository.getStatisticsInfo(baseActivity ?: "", bluePrintTypes) }
    // Loading is hidden before the status check, so it clears on success and on failure.
    `this$0`.hideLoading()
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        var data: StatisticsInfo? = httpResult.data
        // A 200 with null data leaves statisticsInfo and requestState untouched and shows no
        // error.
        if (data != null) {
            `this$0`.statisticsInfo.setValue(data)
            `this$0`.requestState.postValue(RequestState.Finished)
        }
    } else {
        `this$0`.errorMessage.setValue(httpResult.message)
    }
}
