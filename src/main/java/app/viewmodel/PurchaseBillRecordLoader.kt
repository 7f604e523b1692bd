/*
 * Fetches purchase bill records for the paym query into the PurchaseViewModel: on a 200 the list
 * plus a Finished request state, otherwise loadingState2 and the error message.
 */
package app.viewmodel

import app.warehouse.repository.getPurchaseBillRecordList
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.PurchaseBillRecord
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

internal class PurchaseBillRecordLoader(
    private val viewModel: PurchaseViewModel,
    private val paym: PurchaseBillRecord
) {

    suspend fun load() {
        val httpResult = viewModel.repository.safeApiCall {
            viewModel.repository.getPurchaseBillRecordList(
                paym
            )
        }
        viewModel.apply {
            if (httpResult.statusCode == 200) {
                httpResult.data?.apply {
                    billList.value = this
                    // postValue queues the change for the main thread while billList.value is set
                    // at once, so observers get the list before the Finished state.
                    requestState.postValue(
                        RequestState.Finished
                    )
                }
                return
            }
            loadingState2.value = true
            errorMessage.value = httpResult.message
        }
    }
}
