package app.viewmodel

import com.lanmetor.warehouse.apis.PaymentRecordRequest
import com.lanmetor.warehouse.apis.PurchaseGoodsItem

/**
 * foodName is the page number. A null purchaseGoods leaves supplierId null in the request, while
 * the other filters are still copied.
 */
fun PaymentViewModel.purchaseCreditDetailPageContinuation(`this$0`: PaymentViewModel, foodName: Int) {
    var paymentRecordRequest = PaymentRecordRequest()
    var bean: PurchaseGoodsItem? = `this$0`.purchaseGoods
    paymentRecordRequest.supplierId = bean?.supplierId
    paymentRecordRequest.pageNum = foodName
    paymentRecordRequest.channel = `this$0`.channel
    paymentRecordRequest.startTime = `this$0`.startTime
    paymentRecordRequest.endTime = `this$0`.endTime
    `this$0`.request { `this$0`.getPaymentRecord(paymentRecordRequest) }
}
