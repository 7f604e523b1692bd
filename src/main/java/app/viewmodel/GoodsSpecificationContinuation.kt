/*
 * Fetches the specification config for one goods item and publishes it, or reports the server
 * message when the status is not 200.
 */
package app.viewmodel

import app.warehouse.repository.getGoodsSpecificationList
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

suspend fun PurchaseViewModel.goodsSpecificationList(goodsId: Long?) {
    repository.safeApiCall { repository.getGoodsSpecificationList(goodsId) }.let {
        if (it.statusCode == 200) {
            // With status 200 but a null body, neither goodsConfig nor requestState changes.
            it.data?.let { config ->
                goodsConfig.value = config
                requestState.postValue(RequestState.Finished)
            }
        } else {
            errorMessage.value = it.message
        }
    }
}
