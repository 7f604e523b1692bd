/*
 * Loads operator options for the selected store into shopFilters; non-200 replies change nothing,
 * and no selected store sends a null id.
 */
package app.viewmodel

import app.warehouse.repository.inOperatorSelect

suspend fun recordOperatorSelectCoroutine(
    houseRecordViewModel: OrderListViewModel
){
    val bean=houseRecordViewModel.repository.safeApiCall{
        houseRecordViewModel.repository.inOperatorSelect(houseRecordViewModel.selectedStore?.warehouseId)
    }
    if(bean.statusCode== 200){
        houseRecordViewModel.shopFilters.value=bean.data
    }
}
