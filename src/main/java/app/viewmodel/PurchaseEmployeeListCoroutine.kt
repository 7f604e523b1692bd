/*
 * Builds a PurchaseBillRecord query from PurchaseViewModel's current fields and starts its load
 * through request; it is not suspending, so it can be called outside a coroutine.
 */
package app.viewmodel

import com.lanmetor.warehouse.apis.PurchaseBillRecord
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

fun  purchaseEmployeeListCoroutine(
    purchaseViewModel: PurchaseViewModel,
    pageNum:Int,
){
    purchaseViewModel.apply {
        val purchaseRequest= PurchaseBillRecord()
        purchaseRequest.startTime=searchKeyword
        purchaseRequest.endTime=searchCode
        purchaseRequest.enterpriseId=0
        purchaseRequest.staffId=typeKey
        purchaseRequest.pageNum=pageNum
        request {
            PurchaseBillRecordLoader(this,purchaseRequest).load()
        }
    }
}
