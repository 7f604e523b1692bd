/*
 * Builds a bill-detail request, shows loading, then runs PurchaseBillDetailTask inside request.
 */
package app.viewmodel

import com.lanmetor.warehouse.apis.BillDetailRequest

suspend fun PurchaseCreditViewModel.getDataPage() {
    val request = BillDetailRequest()
    request.supplierId = pageNum
    val task = PurchaseBillDetailTask(this, request)
    showLoading()
    request { task() }
}
