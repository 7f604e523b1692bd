/*
 * Fetches the purchase bill pay channel list into payItems. A non-200 status or null data leaves
 * payItems unchanged and sets no error message.
 */
package app.viewmodel

import com.lanmetor.warehouse.apis.PayItem
import app.warehouse.repository.PurchaseBillChannelEnumsCall
class PurchaseBillChannelEnumsJob(
    private val viewModel: PurchaseReportViewModel,
) {
    suspend fun run() {
        val result = viewModel.repository.safeApiCall {
            PurchaseBillChannelEnumsCall(viewModel.repository).call()
        }
        if (result.statusCode == 200) {
            val value = result.data as List<PayItem>?
            if (value != null) {
                viewModel.payItems.value = value
            }
        }
    }
}
