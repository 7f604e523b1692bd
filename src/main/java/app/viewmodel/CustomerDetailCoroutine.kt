/*
 * Loads a customer's details for SidebarViewModel and stores them in selectedStaff, or the message
 * in errorMessage; unlike the cost loaders it touches no loading state.
 */
package app.viewmodel

import app.warehouse.repository.SidebarCustomerDetailCall

/**
 * 客户详细信息
 * @param customerId Long?
 */
suspend fun customerDetailCoroutine(
    sidebarViewModel: SidebarViewModel,
    customerId: Long?
){
    val customerDetail=sidebarViewModel.repository.safeApiCall{
        SidebarCustomerDetailCall(sidebarViewModel.repository,customerId)()
    }
    if(customerDetail.statusCode!= 200){
        sidebarViewModel.errorMessage .value =customerDetail.message
    }else{
        sidebarViewModel.selectedStaff.value=customerDetail.data
    }
}
