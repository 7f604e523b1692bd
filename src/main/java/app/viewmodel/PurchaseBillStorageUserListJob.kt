/*
 * Loads the bill storage users for the current page type into purchaseList, sending viewModel.page
 * as callType.
 */
package app.viewmodel

import com.lanmetor.warehouse.apis.BillStorageUser
import app.warehouse.repository.billStorageUserList
class PurchaseBillStorageUserListJob(
    private val viewModel: PurchaseReportViewModel,
) {
    suspend fun run() {
        val params = mapOf("callType" to viewModel.page)
        val result = viewModel.repository.safeApiCall {
            billStorageUserList(viewModel.repository, params)
        }
        if (result.statusCode == 200) {
            // Failures and null data are ignored, so purchaseList keeps its previous value.
            val value = result.data as List<BillStorageUser>?
            if (value != null) {
                viewModel.purchaseList.value = value
            }
        }
    }
}
