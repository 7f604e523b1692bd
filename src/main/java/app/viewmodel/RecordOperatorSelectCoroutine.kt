package app.viewmodel

import app.warehouse.repository.WareHouseOperatorSelectCoroutine

suspend fun recordOperatorSelectCoroutine(
    houseRecordViewModel: HouseRecordViewModel
){
    val bean=houseRecordViewModel.repository.safeApiCall{
        // A null selectedStore sends a null warehouseId; failure leaves shopFilters unchanged and
        // sets no error.
        WareHouseOperatorSelectCoroutine(houseRecordViewModel.repository,houseRecordViewModel.selectedStore?.warehouseId)
    }
    if(bean.statusCode== 200){
        houseRecordViewModel.shopFilters.value=bean.data
    }
}
