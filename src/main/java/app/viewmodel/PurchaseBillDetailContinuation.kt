/*
 * Fetches the detail of one purchase bill and publishes it, or reports the server message when the
 * status is not 200.
 */
package app.viewmodel

import app.warehouse.repository.PurchaseBillRecordDetailFunction
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

suspend fun PurchaseViewModel.purchaseBillDetail(billId: Int) {
    repository.safeApiCall { PurchaseBillRecordDetailFunction(repository, billId)() }.let {
        if (it.statusCode == 200) {
            // With status 200 but a null body, billDetail keeps its old value.
            it.data?.let { detail ->
                billDetail.value = detail
            }
        } else {
            errorMessage.value = it.message
        }
    }
}
