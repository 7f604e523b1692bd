/*
 * Loads the purchase report using the view model's current key type, flag, keyword and code as the
 * query.
 */
package app.viewmodel

import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import app.warehouse.repository.getPurchaseReport

suspend fun PurchaseViewModel.getPurchaseReport() {
    val result = repository.safeApiCall { repository.getPurchaseReport(keyType, purchaseFlag, searchKeyword, searchCode) }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        purchaseReport.value = result.data
    }
}
