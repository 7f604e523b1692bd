/*
 * Loads one outbound record's detail for OrderListViewModel by record and customer id, storing it
 * in outHouseDetail or the message in errorMessage; no loading state is touched.
 */
package app.viewmodel

import app.warehouse.repository.outWarehousingDetail

/**
 *出库详情
 */
suspend fun outWarehousingDetailCoroutine(
    houseRecordViewModel: OrderListViewModel,
    recordId :Long?,
    customerId:Long?
){
    val recordDetail=houseRecordViewModel.repository.safeApiCall{
        houseRecordViewModel.repository.outWarehousingDetail(recordId,customerId)
    }
    if(recordDetail.statusCode!= 200){
        houseRecordViewModel.errorMessage .value =recordDetail.message
    }else{
        houseRecordViewModel.outHouseDetail.value=recordDetail.data
    }
}
