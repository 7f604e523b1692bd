package app.viewmodel

import app.warehouse.repository.PurchaseBillRecordListCoroutine
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.PurchaseBillRecord
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

internal class PurchaseBillRecordLoader(
    private val viewModel: PurchaseViewModel,
    private val paym: PurchaseBillRecord?
) {

    suspend fun load() {
        val httpResult = viewModel.repository.safeApiCall(
            PurchaseBillRecordListCoroutine(
                viewModel.repository,
                paym
            )
        )
        viewModel.apply {
            if (httpResult.statusCode == 200) {
                // A 200 with null data leaves billList and requestState untouched and raises no
                // failure.
                httpResult.data?.apply {
                    billList.value = this
                    // postValue is delivered later on the main thread, so observers get the new
                    // list before Finished.
                    requestState.postValue(
                        RequestState.Finished
                    )
                }
                return
            }
            failedFlag.value = true
            errorMessage.value = httpResult.message
        }
    }
}
