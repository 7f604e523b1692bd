/*
 * Loads submitter filter options for the view model's current warehouseId into filters; a non-200
 * reply leaves filters unchanged and reports no error.
 */
package app.viewmodel

import app.warehouse.repository.SubmitterSelectContinuation

suspend fun submitterSelectCoroutine(
    onlyWareHouseViewModel: OnlyWareHouseViewModel
){
    val bean=onlyWareHouseViewModel.repository.safeApiCall{
        SubmitterSelectContinuation(onlyWareHouseViewModel.repository,onlyWareHouseViewModel.warehouseId).execute()
    }
    if(bean.statusCode== 200){
        onlyWareHouseViewModel.filters.value=bean.data
    }
}
