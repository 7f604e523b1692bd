/*
 * Fetches one cost bill for a CostViewModel, hides the loading indicator, then publishes either
 * the bill or the error message.
 */
package app.viewmodel

import app.warehouse.repository.info
import com.lanmetor.appcore.entity.RequestState

/**
 * 费用单详细
 */
suspend fun costInfoCoroutine(
    costViewModel : CostViewModel,
    costId  : Int?
){
    val costInfo=costViewModel.repository.safeApiCall{
        costViewModel.repository.info(costId)
    }
    costViewModel.hideLoading()
    if(costInfo.statusCode!= 200){
        costViewModel.loadingState2.value=true
        costViewModel.errorMessage.value=costInfo.message
    }else{
        // A 200 reply with null data publishes nothing and never posts Finished.
        costInfo.data?.let {
            costViewModel.costResultLiveData.value=it
            costViewModel.requestState.postValue(RequestState.Finished)
        }
    }
}
