/*
 * Asks the repository to delete cached Redis records for the given goods ids and publishes the
 * returned flag to PurchaseViewModel.redisCatFlag.
 */
package app.viewmodel

import app.warehouse.repository.delRedisCatByGoodsId
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

/**
 * 按产品ID删除Redis记录
 * @param goodsIds List<Long>
 */
suspend fun delRedisCatByGoodsIdCoroutine(
    purchaseViewModel: PurchaseViewModel,
    goodsIds:List<Long>
){
    val flag=purchaseViewModel.repository.safeApiCall{
        delRedisCatByGoodsId(purchaseViewModel.repository,goodsIds)
    }
    purchaseViewModel.hideLoading()
    // Loading is already hidden either way; a null flag on success posts no Finished.
    if(flag.statusCode!= 200){
        purchaseViewModel.errorMessage.value=flag.message
    }else{
        flag.data?.let {
            purchaseViewModel.redisCatFlag.value=it
            purchaseViewModel.requestState.postValue(RequestState.Finished)
        }
    }
}
