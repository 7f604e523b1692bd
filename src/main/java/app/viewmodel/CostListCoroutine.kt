/*
 * Fetches cost bills matching a CostRequest and routes the result into costListLiveData or the
 * error fields.
 */
package app.viewmodel

import app.warehouse.repository.list
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.CostRequest

suspend fun costListCoroutine(
    costViewModel : CostViewModel,
    costRequest: CostRequest
){
    val costList=costViewModel.repository.safeApiCall{
        costViewModel.repository.list(costRequest)
    }

    costViewModel.hideLoading()
    if(costList.statusCode!=200){
        costViewModel.loadingState2.value=true
        costViewModel.errorMessage.value=costList.message
    }else{
        costList.data?.let {
            // Set synchronously, so observers reacting to the later-posted Finished already see
            // the list.
            costViewModel.costListLiveData.value=it
            costViewModel.requestState.postValue(RequestState.Finished)
        }
    }

}
